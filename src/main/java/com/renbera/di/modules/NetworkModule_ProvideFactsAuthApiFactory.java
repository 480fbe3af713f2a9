/*
 * Provides FFAuthApi through NetworkModule.provideFactsAuthApi, passing in the Retrofit fetched
 * from the provider on each get(). The constructor only keeps the module and the provider.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.FFAuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideFactsAuthApiFactory implements Factory<FFAuthApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFactsAuthApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Each call reruns the module method; whether callers share an FFAuthApi is not decided by this
  // class.
  @Override
  public FFAuthApi get() {
    return provideFactsAuthApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFactsAuthApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFactsAuthApiFactory(module, retrofitProvider);
  }

  // The module returning null raises NullPointerException here.
  public static FFAuthApi provideFactsAuthApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactsAuthApi(retrofit));
  }
}
