/*
 * Supplies LessonPlansApiService objects to Dagger from five providers: the Retrofit
 * LessonPlansApi, SharedPreferences, AuthStateManager, the AppAuth AuthorizationService and
 * AuthInterceptor. First the constructor or create records the providers. After that, each get
 * pulls one value from every provider and forwards them through newInstance to the service
 * constructor. The five final provider references are the only state, so repeated get calls are
 * independent of one another.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.retrofit.LessonPlansApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class LessonPlansApiService_Factory implements Factory<LessonPlansApiService> {
  /**
   * The providers are kept without validation. A null here goes unnoticed until get calls through
   * it.
   */
  private final Provider<LessonPlansApi> lessonPlansApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public LessonPlansApiService_Factory(Provider<LessonPlansApi> lessonPlansApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.lessonPlansApiProvider = lessonPlansApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public LessonPlansApiService get() {
    // Resolves each provider once per call, left to right, and returns a new LessonPlansApiService
    // object every time. Only the providers decide whether the dependencies are shared.
    return newInstance(lessonPlansApiProvider.get(), sharedPreferencesProvider.get(), authStateManagerProvider.get(), authorizationServiceProvider.get(), authInterceptorProvider.get());
  }

  public static LessonPlansApiService_Factory create(
      Provider<LessonPlansApi> lessonPlansApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new LessonPlansApiService_Factory(lessonPlansApiProvider, sharedPreferencesProvider, authStateManagerProvider, authorizationServiceProvider, authInterceptorProvider);
  }

  /**
   * Hands the arguments straight to the service constructor in its parameter order. This method,
   * get and create must be changed together if that constructor changes.
   */
  public static LessonPlansApiService newInstance(LessonPlansApi lessonPlansApi,
      SharedPreferences sharedPreferences, AuthStateManager authStateManager,
      AuthorizationService authorizationService, AuthInterceptor authInterceptor) {
    return new LessonPlansApiService(lessonPlansApi, sharedPreferences, authStateManager, authorizationService, authInterceptor);
  }
}
