/*
 * Builds FirebaseMessageService for Dagger by pulling an AppSetupManager and a MessagingTokenApi
 * from their providers and passing both to the service's constructor. Each get call asks the
 * providers again, so scoping depends on how those providers were bound.
 */
package com.renbera.helpers.messaging;

import com.renbera.general.appsetup.AppSetupManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseMessageService_Factory implements Factory<FirebaseMessageService> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<MessagingTokenApi> messageTokenApiProvider;

  public FirebaseMessageService_Factory(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<MessagingTokenApi> messageTokenApiProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.messageTokenApiProvider = messageTokenApiProvider;
  }

  @Override
  public FirebaseMessageService get() {
    // Provider.get is called on every request, so a new service instance is built each time.
    return newInstance(appSetupManagerProvider.get(), messageTokenApiProvider.get());
  }

  /**
   * Static entry point for wiring code; it only stores the providers and resolves nothing yet.
   */
  public static FirebaseMessageService_Factory create(
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<MessagingTokenApi> messageTokenApiProvider) {
    return new FirebaseMessageService_Factory(appSetupManagerProvider, messageTokenApiProvider);
  }

  /**
   * The argument order must match FirebaseMessageService's constructor exactly.
   */
  public static FirebaseMessageService newInstance(AppSetupManager appSetupManager,
      MessagingTokenApi messageTokenApi) {
    return new FirebaseMessageService(appSetupManager, messageTokenApi);
  }
}
