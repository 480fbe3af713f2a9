/*
 * Yields InteractiveVideoApi by giving the graph's Retrofit to
 * NetworkModule.provideInteractiveVideoApi. Retrofit is read through its provider inside get(),
 * not at construction, so creating the factory builds nothing and the API is made only when first
 * requested.
 */
package com.renbera.di.modules;

import com.renbera.modules.interactivevideo.api.retrofit.InteractiveVideoApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideInteractiveVideoApiFactory implements Factory<InteractiveVideoApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInteractiveVideoApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InteractiveVideoApi get() {
    return provideInteractiveVideoApi(module, retrofitProvider.get());
  }

  // The component creates the factory through this; it only stores the two references.
  public static NetworkModule_ProvideInteractiveVideoApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInteractiveVideoApiFactory(module, retrofitProvider);
  }

  public static InteractiveVideoApi provideInteractiveVideoApi(NetworkModule instance, Retrofit retrofit) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractiveVideoApi(retrofit));
  }
}
