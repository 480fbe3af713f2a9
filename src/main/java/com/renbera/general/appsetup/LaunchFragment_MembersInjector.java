/*
 * Fills the injected fields of a LaunchFragment after the fragment exists. injectMembers first
 * sets the appSetupManager inherited from BaseFeatureFragment through that class's injector, then
 * sets sharedPreferences. Both values come from providers that are resolved at injection time.
 */
package com.renbera.general.appsetup;

import com.renbera.general.base.BaseFeatureFragment_MembersInjector;
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<SharedPrefsHelper> sharedPreferencesProvider;

  public LaunchFragment_MembersInjector(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<SharedPrefsHelper> sharedPreferencesProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LaunchFragment> create(
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<SharedPrefsHelper> sharedPreferencesProvider) {
    return new LaunchFragment_MembersInjector(appSetupManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    // Reuses the base class's static setter, so the inherited field is filled the same way as for
    // any BaseFeatureFragment.
    BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, appSetupManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(LaunchFragment instance,
      SharedPrefsHelper sharedPreferences) {
    // This is a direct field write, so the field must not be private and this class must share
    // LaunchFragment's package.
    instance.sharedPreferences = sharedPreferences;
  }
}
