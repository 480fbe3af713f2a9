/*
 * Provides the DatadogLoggingInterceptor by giving NetworkModule.provideDatadogLoggingInterceptor
 * a SharedPreferences. AppModule binds SharedPreferences as a singleton over its "default"
 * preferences file, so each interceptor built here is handed that one instance.
 */
package com.renbera.di.modules;

import android.content.SharedPreferences;
import com.renbera.general.log.datadog.DatadogLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDatadogLoggingInterceptorFactory implements Factory<DatadogLoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public NetworkModule_ProvideDatadogLoggingInterceptorFactory(NetworkModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  // The preferences are fetched on each call, not at construction, and nothing here caches the
  // interceptor, so repeated calls can build several interceptors over the same preferences.
  @Override
  public DatadogLoggingInterceptor get() {
    return provideDatadogLoggingInterceptor(module, sharedPrefsProvider.get());
  }

  public static NetworkModule_ProvideDatadogLoggingInterceptorFactory create(NetworkModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new NetworkModule_ProvideDatadogLoggingInterceptorFactory(module, sharedPrefsProvider);
  }

  // A null interceptor from the module throws NullPointerException.
  public static DatadogLoggingInterceptor provideDatadogLoggingInterceptor(NetworkModule instance, SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogLoggingInterceptor(sharedPrefs));
  }
}
