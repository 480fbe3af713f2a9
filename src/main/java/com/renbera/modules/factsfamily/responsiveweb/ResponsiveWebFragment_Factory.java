/*
 * Creates ResponsiveWebFragment objects by calling the no-argument constructor and then filling
 * injected fields, instead of passing dependencies to the constructor. get first sets the app
 * setup manager through the base-class injector, then the auth state manager and shared
 * preferences through ResponsiveWebFragment_MembersInjector, reusing its static setters. Because
 * assignment happens after construction, these fields are not yet set while the fragment's
 * constructor runs.
 */
package com.renbera.modules.factsfamily.responsiveweb;

import android.content.SharedPreferences;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.general.base.BaseFeatureFragment_MembersInjector;
import com.renbera.modules.factsfamily.api.AuthStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponsiveWebFragment_Factory implements Factory<ResponsiveWebFragment> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ResponsiveWebFragment_Factory(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ResponsiveWebFragment get() {
    ResponsiveWebFragment instance = newInstance();
    // The base class field is filled before the subclass's own fields, matching the order used in
    // ResponsiveWebFragment_MembersInjector.injectMembers.
    BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, appSetupManagerProvider.get());
    ResponsiveWebFragment_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    ResponsiveWebFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // The same fragment is returned with all three fields assigned; each provider is called once
    // per get.
    return instance;
  }

  public static ResponsiveWebFragment_Factory create(
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ResponsiveWebFragment_Factory(appSetupManagerProvider, authStateManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Returns a bare fragment whose injected fields are still unset; a caller using it directly must
   * inject them itself.
   */
  public static ResponsiveWebFragment newInstance() {
    return new ResponsiveWebFragment();
  }
}
