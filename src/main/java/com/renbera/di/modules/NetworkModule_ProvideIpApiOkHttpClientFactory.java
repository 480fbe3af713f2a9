/*
 * Supplies an OkHttpClient by taking an HttpLoggingInterceptor and a DatadogLoggingInterceptor
 * from their providers and passing both to NetworkModule.provideIpApiOkHttpClient. A caller can
 * build an instance with create and call get, or call the static provideIpApiOkHttpClient with
 * ready arguments. Both paths end in the same null-checked module call.
 */
package com.renbera.di.modules;

import com.renbera.general.log.datadog.DatadogLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideIpApiOkHttpClientFactory implements Factory<OkHttpClient> {
  // Module whose provideIpApiOkHttpClient builds the client; get calls it on demand.
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider;

  public NetworkModule_ProvideIpApiOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.datadogLoggingInterceptorProvider = datadogLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call reads both providers from left to right, then calls the module method again;
    // nothing is cached here, so repeated get calls repeat the whole build.
    return provideIpApiOkHttpClient(module, loggingInterceptorProvider.get(), datadogLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideIpApiOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider) {
    return new NetworkModule_ProvideIpApiOkHttpClientFactory(module, loggingInterceptorProvider, datadogLoggingInterceptorProvider);
  }

  public static OkHttpClient provideIpApiOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      DatadogLoggingInterceptor datadogLoggingInterceptor) {
    // Throws NullPointerException if the module method returns null, so a null client fails here
    // rather than where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideIpApiOkHttpClient(loggingInterceptor, datadogLoggingInterceptor));
  }
}
