/*
 * Fills the injected fields of a ResponsiveWebFragment that already exists, rather than creating
 * one. injectMembers resolves three providers and writes the base-class app setup manager first,
 * then the fragment's auth state manager and shared preferences. The two static setters assign the
 * fragment's fields directly and are also called by ResponsiveWebFragment_Factory, so both paths
 * write the same fields the same way.
 */
package com.renbera.modules.factsfamily.responsiveweb;

import android.content.SharedPreferences;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.general.base.BaseFeatureFragment_MembersInjector;
import com.renbera.modules.factsfamily.api.AuthStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponsiveWebFragment_MembersInjector implements MembersInjector<ResponsiveWebFragment> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ResponsiveWebFragment_MembersInjector(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Returned as the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<ResponsiveWebFragment> create(
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ResponsiveWebFragment_MembersInjector(appSetupManagerProvider, authStateManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ResponsiveWebFragment instance) {
    // Every call resolves all three providers again, so injecting the same fragment twice replaces
    // its fields with whatever the providers return the second time.
    BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, appSetupManagerProvider.get());
    injectAuthStateManager(instance, authStateManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectAuthStateManager(ResponsiveWebFragment instance,
      AuthStateManager authStateManager) {
    // Plain field assignment with no check, so a null from the provider is stored as null; the
    // field must be visible to this package for the write to compile.
    instance.authStateManager = authStateManager;
  }

  public static void injectSharedPreferences(ResponsiveWebFragment instance,
      SharedPreferences sharedPreferences) {
    // Same direct assignment as above, used by both injectMembers and the fragment factory.
    instance.sharedPreferences = sharedPreferences;
  }
}
