/*
 * Builds an OkHttpClient through NetworkModule.provideFactsOkHttpClient from three interceptors,
 * logging, auth and Datadog, each taken from a provider. It has the same inputs as
 * NetworkModule_ProvideFactsAuthOkHttpClientFactory, minus the HeaderInterceptor. The constructor
 * and create() only store the module and the providers, and get() resolves them and delegates to
 * the static helper, which requires a non-null result.
 */
package com.renbera.di.modules;

import com.renbera.general.log.datadog.DatadogLoggingInterceptor;
import com.renbera.helpers.Retrofit.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideFactsOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider;

  public NetworkModule_ProvideFactsOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.datadogLoggingInterceptorProvider = datadogLoggingInterceptorProvider;
  }

  /**
   * Providers are resolved in argument order, logging, auth and then Datadog, on each call, and
   * the module method runs every time because the factory caches nothing.
   */
  @Override
  public OkHttpClient get() {
    return provideFactsOkHttpClient(module, loggingInterceptorProvider.get(), authInterceptorProvider.get(), datadogLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideFactsOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<DatadogLoggingInterceptor> datadogLoggingInterceptorProvider) {
    return new NetworkModule_ProvideFactsOkHttpClientFactory(module, loggingInterceptorProvider, authInterceptorProvider, datadogLoggingInterceptorProvider);
  }

  /**
   * Lets code that already holds the three interceptors call the module directly;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static OkHttpClient provideFactsOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor,
      DatadogLoggingInterceptor datadogLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactsOkHttpClient(loggingInterceptor, authInterceptor, datadogLoggingInterceptor));
  }
}
