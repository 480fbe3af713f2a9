/*
 * Makes UserLocationApi from the graph's Retrofit via NetworkModule.provideUserLocationApi; it is
 * a separate type and factory from LocationApi.
 */
package com.renbera.di.modules;

import com.renbera.helpers.location.UserLocationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideUserLocationApiFactory implements Factory<UserLocationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserLocationApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserLocationApi get() {
    // Each get() fetches Retrofit and calls the module again; no instance is held.
    return provideUserLocationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserLocationApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserLocationApiFactory(module, retrofitProvider);
  }

  public static UserLocationApi provideUserLocationApi(NetworkModule instance, Retrofit retrofit) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocationApi(retrofit));
  }
}
