/*
 * Hands the Dagger graph an AuthInterceptor made by NetworkModule.provideHttpInterceptor from the
 * graph's SharedPreferences. Nothing is cached here: get() reads the preferences provider and
 * calls the module on each request, so whether one interceptor is reused depends on how the
 * component holds this factory.
 */
package com.renbera.di.modules;

import android.content.SharedPreferences;
import com.renbera.helpers.Retrofit.AuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHttpInterceptorFactory implements Factory<AuthInterceptor> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideHttpInterceptorFactory(NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideHttpInterceptor(module, sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideHttpInterceptorFactory create(NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideHttpInterceptorFactory(module, sharedPreferencesProvider);
  }

  public static AuthInterceptor provideHttpInterceptor(NetworkModule instance, SharedPreferences sharedPreferences) {
    // A null from the module throws NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpInterceptor(sharedPreferences));
  }
}
