/*
 * Supplies FactsApi by running NetworkModule.provideFactsApi on the Retrofit its provider returns.
 * Lookup of that Retrofit waits until get() is called.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.FactsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideFactsApiFactory implements Factory<FactsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFactsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Nothing is cached between calls, so each call ends in a new module invocation.
  @Override
  public FactsApi get() {
    return provideFactsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFactsApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFactsApiFactory(module, retrofitProvider);
  }

  // A null FactsApi from the module throws NullPointerException.
  public static FactsApi provideFactsApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactsApi(retrofit));
  }
}
