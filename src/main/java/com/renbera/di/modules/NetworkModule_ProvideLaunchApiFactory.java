/*
 * Builds LaunchApi from the graph's Retrofit via NetworkModule.provideLaunchApi. The factory keeps
 * no result, so each get() fetches Retrofit and calls the module again.
 */
package com.renbera.di.modules;

import com.renbera.general.appsetup.api.LaunchApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLaunchApiFactory implements Factory<LaunchApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLaunchApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LaunchApi get() {
    // Retrofit is resolved here, at request time, so errors building it appear on this call rather
    // than when the factory is created.
    return provideLaunchApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLaunchApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLaunchApiFactory(module, retrofitProvider);
  }

  // Static entry for callers that already hold a Retrofit, bypassing the provider; a null
  // LaunchApi throws NullPointerException.
  public static LaunchApi provideLaunchApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLaunchApi(retrofit));
  }
}
