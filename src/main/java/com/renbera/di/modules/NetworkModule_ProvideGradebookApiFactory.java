/*
 * Produces GradebookApi by calling NetworkModule.provideGradebookApi with the Retrofit its
 * provider hands back. That provider is read at every get(), never during construction.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideGradebookApiFactory implements Factory<GradebookApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGradebookApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // No instance is kept, so two calls go through the module twice.
  @Override
  public GradebookApi get() {
    return provideGradebookApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGradebookApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGradebookApiFactory(module, retrofitProvider);
  }

  // Null from the module becomes a NullPointerException, so a GradebookApi is never injected as
  // null.
  public static GradebookApi provideGradebookApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGradebookApi(retrofit));
  }
}
