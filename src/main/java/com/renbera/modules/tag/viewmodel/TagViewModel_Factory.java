/*
 * Creates TagViewModel objects from a TagApiService, an AppSetupManager and a ChatManager held
 * behind providers. get() resolves all three at call time and forwards them to newInstance, which
 * runs the view model constructor; create() is a static alternative to the public constructor.
 */
package com.renbera.modules.tag.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.tag.api.TagApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagViewModel_Factory implements Factory<TagViewModel> {
  private final Provider<TagApiService> apiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public TagViewModel_Factory(Provider<TagApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public TagViewModel get() {
    // Nothing is cached here: each get() returns a new TagViewModel, and any provider that throws
    // stops construction before the constructor runs.
    return newInstance(apiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static TagViewModel_Factory create(Provider<TagApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new TagViewModel_Factory(apiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  public static TagViewModel newInstance(TagApiService apiService,
      AppSetupManager appSetupManager, ChatManager chatManager) {
    // Takes already-resolved dependencies, for callers that do not go through providers.
    return new TagViewModel(apiService, appSetupManager, chatManager);
  }
}
