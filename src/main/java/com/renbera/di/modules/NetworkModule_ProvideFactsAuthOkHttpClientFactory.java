/*
 * Builds the OkHttpClient that NetworkModule.provideFactsAuthOkHttpClient assembles from four
 * interceptors, an HttpLoggingInterceptor, an AuthInterceptor, a DatadogLoggingInterceptor and a
 * HeaderInterceptor, each taken from its own provider. Its inputs are those of
 * NetworkModule_ProvideFactsOkHttpClientFactory plus the HeaderInterceptor. The constructor and
 * create() store the providers, and get() resolves them and delegates to the static helper.
 */
package com.renbera.di.modules;

import com.renbera.general.log.datadog.DatadogLoggingInterceptor;
import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.helpers.Retrofit.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the module plus one provider per interceptor; none of them is resolved until get() runs.
 */
public final class NetworkModule_ProvideFactsAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideFactsAuthOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.datadogLoggingInterceptorProvider = datadogLoggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  /**
   * The four providers are called in argument order, logging, auth, Datadog and then header, on
   * every call, and the module method runs again each time because this factory keeps nothing.
   */
  @Override
  public OkHttpClient get() {
    return provideFactsAuthOkHttpClient(module, loggingInterceptorProvider.get(), authInterceptorProvider.get(), datadogLoggingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  /**
   * Takes the same five arguments as the constructor and only forwards them.
   */
  public static NetworkModule_ProvideFactsAuthOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideFactsAuthOkHttpClientFactory(module, loggingInterceptorProvider, authInterceptorProvider, datadogLoggingInterceptorProvider, headerInterceptorProvider);
  }

  /**
   * Accepts interceptors that are already resolved, so code holding them can build the client
   * without providers; a null client from the module becomes a NullPointerException.
   */
  public static OkHttpClient provideFactsAuthOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor,
      DatadogLoggingInterceptor datadogLoggingInterceptor, HeaderInterceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactsAuthOkHttpClient(loggingInterceptor, authInterceptor, datadogLoggingInterceptor, headerInterceptor));
  }
}
