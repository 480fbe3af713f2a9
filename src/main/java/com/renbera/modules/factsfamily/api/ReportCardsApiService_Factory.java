/*
 * Supplies ReportCardsApiService objects to Dagger from five providers: the Retrofit
 * ReportCardsApi, SharedPreferences, AuthStateManager, the AppAuth AuthorizationService and
 * AuthInterceptor. Either the public constructor or create stores the providers. Each get then
 * reads every provider once and passes the results through newInstance into the service
 * constructor. The factory holds no state but those five final fields, so one instance can be
 * reused for any number of services.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.retrofit.ReportCardsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class ReportCardsApiService_Factory implements Factory<ReportCardsApiService> {
  /**
   * Assigned as received, without null checks. A missing provider fails only at the first get, not
   * at construction.
   */
  private final Provider<ReportCardsApi> reportCardsApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public ReportCardsApiService_Factory(Provider<ReportCardsApi> reportCardsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.reportCardsApiProvider = reportCardsApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public ReportCardsApiService get() {
    // Each invocation asks all five providers for a value, in constructor order, and returns a
    // freshly built ReportCardsApiService, never a cached one.
    return newInstance(reportCardsApiProvider.get(), sharedPreferencesProvider.get(), authStateManagerProvider.get(), authorizationServiceProvider.get(), authInterceptorProvider.get());
  }

  public static ReportCardsApiService_Factory create(
      Provider<ReportCardsApi> reportCardsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new ReportCardsApiService_Factory(reportCardsApiProvider, sharedPreferencesProvider, authStateManagerProvider, authorizationServiceProvider, authInterceptorProvider);
  }

  /**
   * The parameter order must track the ReportCardsApiService constructor, with the API first. Any
   * change there needs matching edits here, in get and in create.
   */
  public static ReportCardsApiService newInstance(ReportCardsApi reportCardsApi,
      SharedPreferences sharedPreferences, AuthStateManager authStateManager,
      AuthorizationService authorizationService, AuthInterceptor authInterceptor) {
    return new ReportCardsApiService(reportCardsApi, sharedPreferences, authStateManager, authorizationService, authInterceptor);
  }
}
