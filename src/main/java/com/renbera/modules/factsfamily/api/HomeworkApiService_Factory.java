/*
 * Supplies HomeworkApiService objects to Dagger from five providers: the Retrofit HomeworkApi,
 * SharedPreferences, AuthStateManager, the AppAuth AuthorizationService and AuthInterceptor. The
 * providers are fixed once, through the constructor or create. Every get then resolves them and
 * hands the values to newInstance, which invokes the service constructor. Apart from the provider
 * references the factory keeps nothing, so one instance can serve any number of get calls.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.retrofit.HomeworkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class HomeworkApiService_Factory implements Factory<HomeworkApiService> {
  /**
   * Stored exactly as given, with no null check. A null provider only surfaces as an exception
   * when get first dereferences it.
   */
  private final Provider<HomeworkApi> homeworkApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public HomeworkApiService_Factory(Provider<HomeworkApi> homeworkApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.homeworkApiProvider = homeworkApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public HomeworkApiService get() {
    // Calls get on each of the five providers once per invocation, in constructor order, and
    // always returns a newly constructed HomeworkApiService.
    return newInstance(homeworkApiProvider.get(), sharedPreferencesProvider.get(), authStateManagerProvider.get(), authorizationServiceProvider.get(), authInterceptorProvider.get());
  }

  public static HomeworkApiService_Factory create(Provider<HomeworkApi> homeworkApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new HomeworkApiService_Factory(homeworkApiProvider, sharedPreferencesProvider, authStateManagerProvider, authorizationServiceProvider, authInterceptorProvider);
  }

  /**
   * The argument order must match the HomeworkApiService constructor, with the API first. If that
   * signature changes, update this method, get and create together.
   */
  public static HomeworkApiService newInstance(HomeworkApi homeworkApi,
      SharedPreferences sharedPreferences, AuthStateManager authStateManager,
      AuthorizationService authorizationService, AuthInterceptor authInterceptor) {
    return new HomeworkApiService(homeworkApi, sharedPreferences, authStateManager, authorizationService, authInterceptor);
  }
}
