/*
 * Supplies a ChatManager by taking an AppSetupManager and a ChatApiService from providers and
 * passing them to ChatModule.provideChatManager. ChatManager is also an input of
 * AppConfigModule_GetAppLifecycleObserverFactory, and both of its own inputs are the output types
 * of other factories in this package.
 */
package com.renbera.di.modules;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.chat.api.ChatApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatManagerFactory implements Factory<ChatManager> {
  private final ChatModule module;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatApiService> chatApiServiceProvider;

  public ChatModule_ProvideChatManagerFactory(ChatModule module,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatApiService> chatApiServiceProvider) {
    this.module = module;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatApiServiceProvider = chatApiServiceProvider;
  }

  /**
   * Resolves the AppSetupManager provider before the ChatApiService provider on each call and
   * stores nothing, so any reuse of instances depends on the providers.
   */
  @Override
  public ChatManager get() {
    return provideChatManager(module, appSetupManagerProvider.get(), chatApiServiceProvider.get());
  }

  public static ChatModule_ProvideChatManagerFactory create(ChatModule module,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatApiService> chatApiServiceProvider) {
    return new ChatModule_ProvideChatManagerFactory(module, appSetupManagerProvider, chatApiServiceProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static ChatManager provideChatManager(ChatModule instance,
      AppSetupManager appSetupManager, ChatApiService chatApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatManager(appSetupManager, chatApiService));
  }
}
