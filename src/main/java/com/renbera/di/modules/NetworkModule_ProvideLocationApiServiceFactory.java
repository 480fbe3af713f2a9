/*
 * Wraps a LocationApi in the LocationApiServiceIntf that NetworkModule.provideLocationApiService
 * returns. Its input is the LocationApi binding rather than Retrofit, so resolving the service
 * first resolves the API and whatever that binding needs; each get() repeats both steps and keeps
 * nothing.
 */
package com.renbera.di.modules;

import com.renbera.modules.locations.api.LocationApi;
import com.renbera.modules.locations.api.LocationApiServiceIntf;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLocationApiServiceFactory implements Factory<LocationApiServiceIntf> {
  private final NetworkModule module;

  private final Provider<LocationApi> apiProvider;

  public NetworkModule_ProvideLocationApiServiceFactory(NetworkModule module, Provider<LocationApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LocationApiServiceIntf get() {
    return provideLocationApiService(module, apiProvider.get());
  }

  public static NetworkModule_ProvideLocationApiServiceFactory create(NetworkModule module, Provider<LocationApi> apiProvider) {
    return new NetworkModule_ProvideLocationApiServiceFactory(module, apiProvider);
  }

  public static LocationApiServiceIntf provideLocationApiService(NetworkModule instance, LocationApi api) {
    // Static path for callers holding a LocationApi; a null service throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApiService(api));
  }
}
