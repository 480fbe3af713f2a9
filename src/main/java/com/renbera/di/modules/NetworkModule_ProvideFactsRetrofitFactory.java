/*
 * Supplies a Retrofit from NetworkModule.provideFactsRetrofit using a Gson and an OkHttpClient
 * from providers. It matches NetworkModule_ProvideFactsAuthRetrofitFactory except for the module
 * method it calls, and which OkHttpClient it gets depends on the provider handed to create() or to
 * the constructor.
 */
package com.renbera.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFactsRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFactsRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Resolves Gson and then the client on every call and runs the module method again, keeping
   * nothing.
   */
  @Override
  public Retrofit get() {
    return provideFactsRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFactsRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFactsRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * A null Retrofit from the module raises NullPointerException here.
   */
  public static Retrofit provideFactsRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactsRetrofit(gson, okHttpClient));
  }
}
