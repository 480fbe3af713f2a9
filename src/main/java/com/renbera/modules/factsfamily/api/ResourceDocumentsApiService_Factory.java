/*
 * Supplies ResourceDocumentsApiService objects to Dagger from five providers: the Retrofit
 * ResourceDocumentsApi, SharedPreferences, AuthStateManager, the AppAuth AuthorizationService and
 * AuthInterceptor. Construction, directly or through create, only captures the providers. Every
 * get resolves each of them once and hands the five values to newInstance, which calls the service
 * constructor. Because the provider references are final and nothing else is stored, successive
 * get calls do not affect each other.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.retrofit.ResourceDocumentsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class ResourceDocumentsApiService_Factory implements Factory<ResourceDocumentsApiService> {
  /**
   * Each provider is stored as passed. Nothing here rejects null, so a bad binding is only
   * detected when get runs.
   */
  private final Provider<ResourceDocumentsApi> resourceDocumentsApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public ResourceDocumentsApiService_Factory(
      Provider<ResourceDocumentsApi> resourceDocumentsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.resourceDocumentsApiProvider = resourceDocumentsApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public ResourceDocumentsApiService get() {
    // Pulls one value from each provider per call, in the order the constructor declares them, and
    // returns a new ResourceDocumentsApiService each time. Whether those values are shared comes
    // down to the providers' own scoping.
    return newInstance(resourceDocumentsApiProvider.get(), sharedPreferencesProvider.get(), authStateManagerProvider.get(), authorizationServiceProvider.get(), authInterceptorProvider.get());
  }

  public static ResourceDocumentsApiService_Factory create(
      Provider<ResourceDocumentsApi> resourceDocumentsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new ResourceDocumentsApiService_Factory(resourceDocumentsApiProvider, sharedPreferencesProvider, authStateManagerProvider, authorizationServiceProvider, authInterceptorProvider);
  }

  /**
   * Passes the arguments through unchanged in the service constructor's parameter order. Keep this
   * method, get and create aligned with any change to that constructor.
   */
  public static ResourceDocumentsApiService newInstance(
      ResourceDocumentsApi resourceDocumentsApi, SharedPreferences sharedPreferences,
      AuthStateManager authStateManager, AuthorizationService authorizationService,
      AuthInterceptor authInterceptor) {
    return new ResourceDocumentsApiService(resourceDocumentsApi, sharedPreferences, authStateManager, authorizationService, authInterceptor);
  }
}
