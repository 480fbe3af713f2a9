/*
 * Exposes ContentOnlyApi from NetworkModule.provideContentOnlyApi. get() obtains the Retrofit from
 * its provider at call time, and both get() and the static helper apply the same null check.
 */
package com.renbera.di.modules;

import com.renbera.modules.contentonly.api.ContentOnlyApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideContentOnlyApiFactory implements Factory<ContentOnlyApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideContentOnlyApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Each call yields a result from a fresh module invocation; this class keeps none between calls.
  @Override
  public ContentOnlyApi get() {
    return provideContentOnlyApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideContentOnlyApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideContentOnlyApiFactory(module, retrofitProvider);
  }

  // Fails with NullPointerException when the module returns null.
  public static ContentOnlyApi provideContentOnlyApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentOnlyApi(retrofit));
  }
}
