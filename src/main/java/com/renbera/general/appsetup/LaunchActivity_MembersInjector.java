/*
 * Writes LaunchActivity's appSetupManager: injectMembers takes a value from the provider on every
 * call and passes it to the static injectAppSetupManager, which assigns the field directly, so
 * that field has to stay reachable from this package.
 */
package com.renbera.general.appsetup;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects LaunchActivity's appSetupManager field.
 */
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  public LaunchActivity_MembersInjector(Provider<AppSetupManager> appSetupManagerProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<AppSetupManager> appSetupManagerProvider) {
    return new LaunchActivity_MembersInjector(appSetupManagerProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    injectAppSetupManager(instance, appSetupManagerProvider.get());
  }

  public static void injectAppSetupManager(LaunchActivity instance,
      AppSetupManager appSetupManager) {
    instance.appSetupManager = appSetupManager;
  }
}
