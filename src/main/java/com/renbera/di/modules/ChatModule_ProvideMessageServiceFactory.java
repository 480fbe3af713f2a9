/*
 * Provides a FirebaseMessageService from ChatModule.provideMessageService, passing it an
 * AppSetupManager and a MessagingTokenApi taken from providers. As in the other ChatModule
 * factories, the constructor and create() only record the module and the providers, and all
 * resolution happens in get().
 */
package com.renbera.di.modules;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.helpers.messaging.FirebaseMessageService;
import com.renbera.helpers.messaging.MessagingTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideMessageServiceFactory implements Factory<FirebaseMessageService> {
  private final ChatModule module;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<MessagingTokenApi> messageTokenApiProvider;

  public ChatModule_ProvideMessageServiceFactory(ChatModule module,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<MessagingTokenApi> messageTokenApiProvider) {
    this.module = module;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.messageTokenApiProvider = messageTokenApiProvider;
  }

  /**
   * Each call asks the AppSetupManager provider first and then the MessagingTokenApi provider, and
   * invokes the module method again; no instance is kept here.
   */
  @Override
  public FirebaseMessageService get() {
    return provideMessageService(module, appSetupManagerProvider.get(), messageTokenApiProvider.get());
  }

  public static ChatModule_ProvideMessageServiceFactory create(ChatModule module,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<MessagingTokenApi> messageTokenApiProvider) {
    return new ChatModule_ProvideMessageServiceFactory(module, appSetupManagerProvider, messageTokenApiProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null service with NullPointerException, so this path never
   * returns null.
   */
  public static FirebaseMessageService provideMessageService(ChatModule instance,
      AppSetupManager appSetupManager, MessagingTokenApi messageTokenApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageService(appSetupManager, messageTokenApi));
  }
}
