/*
 * Supplies ResourceDocumentsViewModel objects through a Factory that keeps one Provider per
 * constructor dependency. get resolves the documents API service, the app setup manager and the
 * chat manager from their providers and hands them to newInstance, which alone invokes the view
 * model's constructor. create is a static shortcut to the constructor.
 */
package com.renbera.modules.factsfamily.resourcedocuments.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.factsfamily.api.ResourceDocumentsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceDocumentsViewModel_Factory implements Factory<ResourceDocumentsViewModel> {
  private final Provider<ResourceDocumentsApiService> resourceDocumentsApiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public ResourceDocumentsViewModel_Factory(
      Provider<ResourceDocumentsApiService> resourceDocumentsApiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    // Providers are stored, not resolved, so nothing is fetched until get runs.
    this.resourceDocumentsApiServiceProvider = resourceDocumentsApiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public ResourceDocumentsViewModel get() {
    // Each get pulls from all three providers in constructor order and yields a new view model
    // object on every call.
    return newInstance(resourceDocumentsApiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static ResourceDocumentsViewModel_Factory create(
      Provider<ResourceDocumentsApiService> resourceDocumentsApiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new ResourceDocumentsViewModel_Factory(resourceDocumentsApiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  public static ResourceDocumentsViewModel newInstance(
      ResourceDocumentsApiService resourceDocumentsApiService, AppSetupManager appSetupManager,
      ChatManager chatManager) {
    // Any change to the ResourceDocumentsViewModel constructor must be mirrored here and in the
    // get argument list above.
    return new ResourceDocumentsViewModel(resourceDocumentsApiService, appSetupManager, chatManager);
  }
}
