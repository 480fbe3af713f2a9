/*
 * Supplies the main Retrofit. get gathers a Gson, an OkHttpClient, a String named aware3Url and an
 * ObjectMapper, then passes them to NetworkModule.provideRetrofit. The extra String input is the
 * only difference from the IP API Retrofit factory. As in the other factories, the module method's
 * result passes through a null check before it is returned.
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
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Supplies the String passed as the third argument of provideRetrofit; it is read again on every
  // get.
  private final Provider<String> aware3UrlProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> aware3UrlProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.aware3UrlProvider = aware3UrlProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in the listed order before the module runs, and an exception from any
    // of them aborts the call before provideRetrofit is reached.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), aware3UrlProvider.get(), objectMapperProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> aware3UrlProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider, aware3UrlProvider, objectMapperProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, String aware3Url, ObjectMapper objectMapper) {
    // A null Retrofit from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, okHttpClient, aware3Url, objectMapper));
  }
}
