package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.FactsPayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideFactsPayApiFactory implements Factory<FactsPayApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFactsPayApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FactsPayApi get() {
    return provideFactsPayApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFactsPayApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFactsPayApiFactory(module, retrofitProvider);
  }

  public static FactsPayApi provideFactsPayApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactsPayApi(retrofit));
  }
}
