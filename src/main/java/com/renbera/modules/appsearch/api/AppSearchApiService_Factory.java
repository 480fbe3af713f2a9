package com.renbera.modules.appsearch.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppSearchApiService around the app search API; each get() makes a new service.
 */
public final class AppSearchApiService_Factory implements Factory<AppSearchApiService> {
  private final Provider<AppSearchApi> appSearchApiProvider;

  public AppSearchApiService_Factory(Provider<AppSearchApi> appSearchApiProvider) {
    this.appSearchApiProvider = appSearchApiProvider;
  }

  @Override
  public AppSearchApiService get() {
    return newInstance(appSearchApiProvider.get());
  }

  public static AppSearchApiService_Factory create(Provider<AppSearchApi> appSearchApiProvider) {
    return new AppSearchApiService_Factory(appSearchApiProvider);
  }

  public static AppSearchApiService newInstance(AppSearchApi appSearchApi) {
    return new AppSearchApiService(appSearchApi);
  }
}
