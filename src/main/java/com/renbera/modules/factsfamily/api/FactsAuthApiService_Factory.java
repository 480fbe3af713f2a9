/*
 * Supplies GradebookApiService objects to Dagger from five providers: SharedPreferences,
 * AuthStateManager, the AppAuth AuthorizationService, AuthInterceptor and the Retrofit
 * GradebookApi. Dagger calls create once. It only stores the providers, and each later get draws
 * one value from every provider and passes them through newInstance to the service constructor.
 * Besides those five final references the factory holds no state.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class FactsAuthApiService_Factory implements Factory<FactsAuthApiService> {
  private final Provider<FFAuthApi> authApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public FactsAuthApiService_Factory(Provider<FFAuthApi> authApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.authApiProvider = authApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authServiceProvider = authServiceProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public FactsAuthApiService get() {
    return newInstance(authApiProvider.get(), sharedPreferencesProvider.get(), authStateManagerProvider.get(), authServiceProvider.get(), authInterceptorProvider.get());
  }

  public static FactsAuthApiService_Factory create(Provider<FFAuthApi> authApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new FactsAuthApiService_Factory(authApiProvider, sharedPreferencesProvider, authStateManagerProvider, authServiceProvider, authInterceptorProvider);
  }

  public static FactsAuthApiService newInstance(FFAuthApi authApi,
      SharedPreferences sharedPreferences, AuthStateManager authStateManager,
      AuthorizationService authService, AuthInterceptor authInterceptor) {
    return new FactsAuthApiService(authApi, sharedPreferences, authStateManager, authService, authInterceptor);
  }
}
