/*
 * Dagger members injector for FactsAuthViewModel. It keeps a provider for SharedPrefsHelper, and
 * each injectMembers call takes an instance from it and stores it in the view model's sharedPrefs
 * field.
 */
package com.renbera.modules.factsfamily.auth.viewmodel;

import com.renbera.helpers.sharedpreferences.SharedPrefsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected field of FactsAuthViewModel after its factory has built it.
 */
public final class FactsAuthViewModel_MembersInjector implements MembersInjector<FactsAuthViewModel> {
  private final Provider<SharedPrefsHelper> sharedPrefsProvider;

  public FactsAuthViewModel_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<FactsAuthViewModel> create(
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    return new FactsAuthViewModel_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(FactsAuthViewModel instance) {
    // Calls get on every injection, so whether view models share one helper depends on how the
    // provider is scoped.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The annotation records the field
   * written, which must be visible to this class.
   */
  @InjectedFieldSignature("com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel.sharedPrefs")
  public static void injectSharedPrefs(FactsAuthViewModel instance, SharedPrefsHelper sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
