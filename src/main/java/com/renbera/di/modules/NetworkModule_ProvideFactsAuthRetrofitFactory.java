/*
 * Produces a Retrofit instance from NetworkModule.provideFactsAuthRetrofit, given a Gson and an
 * OkHttpClient taken from providers. The client provider is typed only as OkHttpClient, so which
 * client arrives depends on the provider passed to the constructor or to create().
 */
package com.renbera.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFactsAuthRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFactsAuthRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Gson is resolved before the client, both again on every call, and no Retrofit is stored here.
   */
  @Override
  public Retrofit get() {
    return provideFactsAuthRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFactsAuthRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFactsAuthRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static Retrofit provideFactsAuthRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactsAuthRetrofit(gson, okHttpClient));
  }
}
