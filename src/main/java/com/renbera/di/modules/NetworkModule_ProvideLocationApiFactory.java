/*
 * Supplies LocationApi by passing the graph's Retrofit to NetworkModule.provideLocationApi.
 * LocationApi is also the input type of the location API service factory.
 */
package com.renbera.di.modules;

import com.renbera.modules.locations.api.LocationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLocationApiFactory implements Factory<LocationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLocationApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApi get() {
    // Retrofit comes from its provider on each call; no API instance is stored.
    return provideLocationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLocationApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLocationApiFactory(module, retrofitProvider);
  }

  public static LocationApi provideLocationApi(NetworkModule instance, Retrofit retrofit) {
    // Null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApi(retrofit));
  }
}
