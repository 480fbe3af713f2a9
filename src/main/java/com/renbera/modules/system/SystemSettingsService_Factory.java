/*
 * Builds SystemSettingsService objects by taking a Context and a FirebaseMessageService from the
 * two stored providers and passing them to the service constructor. The constructor and create()
 * only keep the providers, so neither dependency is fetched until get() runs.
 */
package com.renbera.modules.system;

import android.content.Context;

import com.renbera.helpers.messaging.FirebaseMessageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemSettingsService_Factory implements Factory<SystemSettingsService> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseMessageService> messageServiceProvider;

  public SystemSettingsService_Factory(Provider<Context> contextProvider,
      Provider<FirebaseMessageService> messageServiceProvider) {
    this.contextProvider = contextProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public SystemSettingsService get() {
    // Each call asks both providers again and constructs a new service; the context is fetched
    // before the message service because Java evaluates arguments left to right.
    return newInstance(contextProvider.get(), messageServiceProvider.get());
  }

  public static SystemSettingsService_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseMessageService> messageServiceProvider) {
    return new SystemSettingsService_Factory(contextProvider, messageServiceProvider);
  }

  public static SystemSettingsService newInstance(Context context,
      FirebaseMessageService messageService) {
    return new SystemSettingsService(context, messageService);
  }
}
