/*
 * Builds the general OkHttpClient. get resolves a logging interceptor, a HeaderInterceptor and a
 * DatadogLoggingInterceptor, and NetworkModule.provideOkHttpClient assembles the client from them.
 * Compared with the IP API client factory, the only extra dependency is the header interceptor.
 * create wraps the providers in a reusable instance, while the static provideOkHttpClient takes
 * plain values and skips providers entirely; both rely on the same null check.
 */
package com.renbera.di.modules;

import com.renbera.general.log.datadog.DatadogLoggingInterceptor;
import com.renbera.helpers.Retrofit.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // Source of the HeaderInterceptor; of the two client factories, only this one asks for it.
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.datadogLoggingInterceptorProvider = datadogLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments must match the order of the module method's parameters: logging, header, Datadog.
    // Each provider's get runs once per call, so nothing is reused between calls here.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get(), datadogLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, headerInterceptorProvider, datadogLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, HeaderInterceptor headerInterceptor,
      DatadogLoggingInterceptor datadogLoggingInterceptor) {
    // If the module method returns null, this throws NullPointerException at once, so no null
    // client is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor, headerInterceptor, datadogLoggingInterceptor));
  }
}
