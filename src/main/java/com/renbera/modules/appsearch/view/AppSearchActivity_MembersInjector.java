/*
 * Writes an AppSetupManager into AppSearchActivity's appSetupManager field. injectMembers pulls a
 * value from the provider on each call, while the static injectAppSetupManager assigns a given
 * value directly.
 */
package com.renbera.modules.appsearch.view;

import com.renbera.general.appsetup.AppSetupManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected field of AppSearchActivity from its provider; it never constructs the activity
 * itself.
 */
public final class AppSearchActivity_MembersInjector implements MembersInjector<AppSearchActivity> {
  /**
   * The provider is only held here, and get() is called later in injectMembers, so the manager is
   * looked up when the activity is injected rather than when this injector is built.
   */
  private final Provider<AppSetupManager> appSetupManagerProvider;

  public AppSearchActivity_MembersInjector(Provider<AppSetupManager> appSetupManagerProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
  }

  public static MembersInjector<AppSearchActivity> create(
      Provider<AppSetupManager> appSetupManagerProvider) {
    return new AppSearchActivity_MembersInjector(appSetupManagerProvider);
  }

  @Override
  public void injectMembers(AppSearchActivity instance) {
    injectAppSetupManager(instance, appSetupManagerProvider.get());
  }

  @InjectedFieldSignature("com.renbera.modules.appsearch.view.AppSearchActivity.appSetupManager")
  public static void injectAppSetupManager(AppSearchActivity instance,
      AppSetupManager appSetupManager) {
    instance.appSetupManager = appSetupManager;
  }
}
