/*
 * Dagger members injector for FactsAuthActivity. It holds a provider for AppSetupManager, and each
 * injectMembers call takes an instance from the provider and writes it into the activity's
 * appSetupManager field.
 */
package com.renbera.modules.factsfamily.auth;

import com.renbera.general.appsetup.AppSetupManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected field of FactsAuthActivity from its provider; it never constructs the activity
 * itself.
 */
public final class FactsAuthActivity_MembersInjector implements MembersInjector<FactsAuthActivity> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  public FactsAuthActivity_MembersInjector(Provider<AppSetupManager> appSetupManagerProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
  }

  public static MembersInjector<FactsAuthActivity> create(
      Provider<AppSetupManager> appSetupManagerProvider) {
    return new FactsAuthActivity_MembersInjector(appSetupManagerProvider);
  }

  @Override
  public void injectMembers(FactsAuthActivity instance) {
    // get is called once per injection, so whether two activities share one manager depends on the
    // provider's scope.
    injectAppSetupManager(instance, appSetupManagerProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. The annotation names the field it
   * writes, which must not be private.
   */
  @InjectedFieldSignature("com.renbera.modules.factsfamily.auth.FactsAuthActivity.appSetupManager")
  public static void injectAppSetupManager(FactsAuthActivity instance,
      AppSetupManager appSetupManager) {
    instance.appSetupManager = appSetupManager;
  }
}
