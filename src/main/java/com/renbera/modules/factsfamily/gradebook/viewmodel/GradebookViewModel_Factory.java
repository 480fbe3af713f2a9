/*
 * Builds GradebookViewModel objects from five providers: a gradebook API service, an auth API
 * service, a general API service, an app setup manager and a chat manager. create wraps the
 * providers, and get draws one value from each and hands them to newInstance, the only call to the
 * constructor. No view model is cached here, so each get yields a new object.
 */
package com.renbera.modules.factsfamily.gradebook.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.factsfamily.api.FactsApiService;
import com.renbera.modules.factsfamily.api.FactsAuthApiService;
import com.renbera.modules.factsfamily.api.GradebookApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradebookViewModel_Factory implements Factory<GradebookViewModel> {
  private final Provider<GradebookApiService> gradebookApiServiceProvider;

  private final Provider<FactsAuthApiService> authApiServiceProvider;

  private final Provider<FactsApiService> apiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  /**
   * The parameter order here, in create and in newInstance must match the view model constructor.
   * The three API services have distinct types, so swapping two of them fails to compile rather
   * than wiring the wrong service at run time.
   */
  public GradebookViewModel_Factory(Provider<GradebookApiService> gradebookApiServiceProvider,
      Provider<FactsAuthApiService> authApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    this.gradebookApiServiceProvider = gradebookApiServiceProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Providers are asked left to right, the gradebook service first and the chat manager last. If a
   * provider throws, construction stops before any later provider is asked.
   */
  @Override
  public GradebookViewModel get() {
    return newInstance(gradebookApiServiceProvider.get(), authApiServiceProvider.get(), apiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static GradebookViewModel_Factory create(
      Provider<GradebookApiService> gradebookApiServiceProvider,
      Provider<FactsAuthApiService> authApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new GradebookViewModel_Factory(gradebookApiServiceProvider, authApiServiceProvider, apiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller that holds all five can build the view model
   * without any providers.
   */
  public static GradebookViewModel newInstance(GradebookApiService gradebookApiService,
      FactsAuthApiService authApiService, FactsApiService apiService,
      AppSetupManager appSetupManager, ChatManager chatManager) {
    return new GradebookViewModel(gradebookApiService, authApiService, apiService, appSetupManager, chatManager);
  }
}
