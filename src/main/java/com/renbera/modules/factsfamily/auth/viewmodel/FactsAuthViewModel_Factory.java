/*
 * Builds FactsAuthViewModel objects in two stages. First, five dependencies go to the constructor:
 * the auth state manager, auth configuration, AppAuth AuthorizationService, SharedPreferences and
 * app setup manager. Second, a SharedPrefsHelper is written into the finished object through
 * FactsAuthViewModel_MembersInjector. get runs both stages in that order, create only wraps the
 * six providers, and newInstance covers the constructor stage alone.
 */
package com.renbera.modules.factsfamily.auth.viewmodel;

import android.content.SharedPreferences;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper;
import com.renbera.modules.factsfamily.api.AuthConfiguration;
import com.renbera.modules.factsfamily.api.AuthStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class FactsAuthViewModel_Factory implements Factory<FactsAuthViewModel> {
  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthConfiguration> mConfigurationProvider;

  private final Provider<AuthorizationService> mAuthServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  /**
   * This provider is separate from sharedPreferencesProvider, which feeds the constructor. It is
   * read only for the member injection that happens after construction.
   */
  private final Provider<SharedPrefsHelper> sharedPrefsProvider;

  public FactsAuthViewModel_Factory(Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthConfiguration> mConfigurationProvider,
      Provider<AuthorizationService> mAuthServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    this.authStateManagerProvider = authStateManagerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public FactsAuthViewModel get() {
    // The constructor runs before injectSharedPrefs, so the helper has not been supplied yet while
    // the constructor executes. Code inside the constructor cannot rely on it.
    FactsAuthViewModel instance = newInstance(authStateManagerProvider.get(), mConfigurationProvider.get(), mAuthServiceProvider.get(), sharedPreferencesProvider.get(), appSetupManagerProvider.get());
    FactsAuthViewModel_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    return instance;
  }

  public static FactsAuthViewModel_Factory create(
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthConfiguration> mConfigurationProvider,
      Provider<AuthorizationService> mAuthServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    return new FactsAuthViewModel_Factory(authStateManagerProvider, mConfigurationProvider, mAuthServiceProvider, sharedPreferencesProvider, appSetupManagerProvider, sharedPrefsProvider);
  }

  /**
   * The object returned here has no SharedPrefsHelper supplied. A caller that uses this method
   * directly must also call FactsAuthViewModel_MembersInjector.injectSharedPrefs to get the same
   * result that get produces.
   */
  public static FactsAuthViewModel newInstance(AuthStateManager authStateManager,
      AuthConfiguration mConfiguration, AuthorizationService mAuthService,
      SharedPreferences sharedPreferences, AppSetupManager appSetupManager) {
    return new FactsAuthViewModel(authStateManager, mConfiguration, mAuthService, sharedPreferences, appSetupManager);
  }
}
