/*
 * Supplies the IP API Retrofit by fetching a Gson, an OkHttpClient and an ObjectMapper from their
 * providers and passing them to NetworkModule.provideIpApiRetrofit. Unlike the main Retrofit
 * factory, no String is injected, so any address this Retrofit uses comes from inside the module
 * method. As with the other factories, get and the static method share one null-checked call.
 */
package com.renbera.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideIpApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NetworkModule_ProvideIpApiRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies are resolved on every call, in the order gson, client, mapper. If any provider
    // throws, the module method is never reached.
    return provideIpApiRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), objectMapperProvider.get());
  }

  public static NetworkModule_ProvideIpApiRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new NetworkModule_ProvideIpApiRetrofitFactory(module, gsonProvider, okHttpClientProvider, objectMapperProvider);
  }

  public static Retrofit provideIpApiRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, ObjectMapper objectMapper) {
    // A null Retrofit from the module method throws NullPointerException here rather than later at
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideIpApiRetrofit(gson, okHttpClient, objectMapper));
  }
}
