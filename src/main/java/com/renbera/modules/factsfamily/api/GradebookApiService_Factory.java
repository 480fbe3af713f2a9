package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class GradebookApiService_Factory implements Factory<GradebookApiService> {
  /**
   * Unlike the other parameters, the GradebookApi provider comes last in every signature here, so
   * positional arguments must follow this order.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<GradebookApi> gradebookApiProvider;

  public GradebookApiService_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<GradebookApi> gradebookApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.gradebookApiProvider = gradebookApiProvider;
  }

  @Override
  public GradebookApiService get() {
    // Each call reads all five providers once, left to right, and builds a separate
    // GradebookApiService. Whether the injected dependencies are shared depends only on what the
    // providers return.
    return newInstance(sharedPreferencesProvider.get(), authStateManagerProvider.get(), authorizationServiceProvider.get(), authInterceptorProvider.get(), gradebookApiProvider.get());
  }

  public static GradebookApiService_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<GradebookApi> gradebookApiProvider) {
    return new GradebookApiService_Factory(sharedPreferencesProvider, authStateManagerProvider, authorizationServiceProvider, authInterceptorProvider, gradebookApiProvider);
  }

  /**
   * Mirrors the service constructor one to one. Changing that constructor's parameters means
   * updating this method, get and create together.
   */
  public static GradebookApiService newInstance(SharedPreferences sharedPreferences,
      AuthStateManager authStateManager, AuthorizationService authService,
      AuthInterceptor authInterceptor, GradebookApi gradebookApi) {
    return new GradebookApiService(sharedPreferences, authStateManager, authService, authInterceptor, gradebookApi);
  }
}
