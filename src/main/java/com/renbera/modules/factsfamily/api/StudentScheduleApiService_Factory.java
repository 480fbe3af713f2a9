/*
 * Supplies StudentScheduleApiService objects to Dagger from five providers: the Retrofit
 * StudentScheduleApi, SharedPreferences, AuthStateManager, the AppAuth AuthorizationService and
 * AuthInterceptor. The constructor or create records the providers once. Afterwards each get draws
 * one value from every provider and forwards them through newInstance to the service constructor.
 * The five final provider fields are the only state, so the factory can be called repeatedly
 * without side effects of its own.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.retrofit.StudentScheduleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class StudentScheduleApiService_Factory implements Factory<StudentScheduleApiService> {
  /**
   * The providers are stored without checking for null. A null provider would throw only when get
   * first uses it.
   */
  private final Provider<StudentScheduleApi> scheduleApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public StudentScheduleApiService_Factory(Provider<StudentScheduleApi> scheduleApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.scheduleApiProvider = scheduleApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public StudentScheduleApiService get() {
    // Calls each of the five providers once per invocation, in constructor order, and builds a new
    // StudentScheduleApiService every time. Any sharing of the dependencies depends on what the
    // providers hand back.
    return newInstance(scheduleApiProvider.get(), sharedPreferencesProvider.get(), authStateManagerProvider.get(), authorizationServiceProvider.get(), authInterceptorProvider.get());
  }

  public static StudentScheduleApiService_Factory create(
      Provider<StudentScheduleApi> scheduleApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new StudentScheduleApiService_Factory(scheduleApiProvider, sharedPreferencesProvider, authStateManagerProvider, authorizationServiceProvider, authInterceptorProvider);
  }

  /**
   * The arguments go to the service constructor in its parameter order, with the schedule API
   * first. A change to that constructor needs the same change here, in get and in create.
   */
  public static StudentScheduleApiService newInstance(StudentScheduleApi scheduleApi,
      SharedPreferences sharedPreferences, AuthStateManager authStateManager,
      AuthorizationService authorizationService, AuthInterceptor authInterceptor) {
    return new StudentScheduleApiService(scheduleApi, sharedPreferences, authStateManager, authorizationService, authInterceptor);
  }
}
