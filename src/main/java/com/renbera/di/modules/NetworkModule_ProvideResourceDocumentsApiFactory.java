/*
 * Supplies ResourceDocumentsApi by giving the graph's Retrofit to
 * NetworkModule.provideResourceDocumentsApi. The factory holds providers, not values, so neither
 * Retrofit nor the API exists until get() is called, and each call asks the module again unless
 * the component shares the result.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.ResourceDocumentsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideResourceDocumentsApiFactory implements Factory<ResourceDocumentsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideResourceDocumentsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResourceDocumentsApi get() {
    return provideResourceDocumentsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideResourceDocumentsApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Component-facing way to make the factory; equivalent to the public constructor.
    return new NetworkModule_ProvideResourceDocumentsApiFactory(module, retrofitProvider);
  }

  public static ResourceDocumentsApi provideResourceDocumentsApi(NetworkModule instance, Retrofit retrofit) {
    // A null API throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceDocumentsApi(retrofit));
  }
}
