/*
 * Creates the ChatApiService by passing a ChatApi and an EncryptionUtil, each taken from its
 * provider, to ChatModule.provideChatService. Its result type is an input of
 * ChatModule_ProvideChatManagerFactory, and EncryptionUtil is also an input of
 * AppConfigModule_GetAppSetupManagerFactory.
 */
package com.renbera.di.modules;

import com.renbera.general.appsetup.EncryptionUtil;
import com.renbera.modules.chat.api.ChatApi;
import com.renbera.modules.chat.api.ChatApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatServiceFactory implements Factory<ChatApiService> {
  private final ChatModule module;

  private final Provider<ChatApi> chatApiProvider;

  private final Provider<EncryptionUtil> encryptionUtilProvider;

  public ChatModule_ProvideChatServiceFactory(ChatModule module,
      Provider<ChatApi> chatApiProvider, Provider<EncryptionUtil> encryptionUtilProvider) {
    this.module = module;
    this.chatApiProvider = chatApiProvider;
    this.encryptionUtilProvider = encryptionUtilProvider;
  }

  /**
   * ChatApi is resolved first, then EncryptionUtil; both are fetched again on every call because
   * the factory caches nothing.
   */
  @Override
  public ChatApiService get() {
    return provideChatService(module, chatApiProvider.get(), encryptionUtilProvider.get());
  }

  public static ChatModule_ProvideChatServiceFactory create(ChatModule module,
      Provider<ChatApi> chatApiProvider, Provider<EncryptionUtil> encryptionUtilProvider) {
    return new ChatModule_ProvideChatServiceFactory(module, chatApiProvider, encryptionUtilProvider);
  }

  /**
   * A null ChatApiService from the module makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static ChatApiService provideChatService(ChatModule instance, ChatApi chatApi,
      EncryptionUtil encryptionUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatService(chatApi, encryptionUtil));
  }
}
