/*
 * Yields RSSApi by passing the graph's Retrofit to NetworkModule.provideRSSApi, resolving Retrofit
 * only when get() runs.
 */
package com.renbera.di.modules;

import com.renbera.modules.rss.api.RSSApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRSSApiFactory implements Factory<RSSApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRSSApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RSSApi get() {
    // Each call repeats the lookup and the module call; nothing is stored.
    return provideRSSApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRSSApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRSSApiFactory(module, retrofitProvider);
  }

  public static RSSApi provideRSSApi(NetworkModule instance, Retrofit retrofit) {
    // Static path for callers with a Retrofit in hand; a null RSSApi throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRSSApi(retrofit));
  }
}
