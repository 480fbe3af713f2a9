/*
 * Creates the AppSearchApi binding. get() fetches the Retrofit from the provider at call time and
 * passes it through NetworkModule.provideAppSearchApi, the same path the static helper takes.
 */
package com.renbera.di.modules;

import com.renbera.modules.appsearch.api.AppSearchApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAppSearchApiFactory implements Factory<AppSearchApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppSearchApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Repeated calls share no result here; any reuse depends on what the module method returns.
  @Override
  public AppSearchApi get() {
    return provideAppSearchApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppSearchApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppSearchApiFactory(module, retrofitProvider);
  }

  // A null result is turned into a NullPointerException.
  public static AppSearchApi provideAppSearchApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSearchApi(retrofit));
  }
}
