package com.renbera.di.modules;

import com.renbera.modules.appsearch.api.AppSearchApi;
<<<<<<< HEAD

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the app search API from the Aware3 Retrofit.
 */
=======
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
>>>>>>> dev
public final class NetworkModule_ProvideAppSearchApiFactory implements Factory<AppSearchApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppSearchApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppSearchApi get() {
    return provideAppSearchApi(module, retrofitProvider.get());
  }

<<<<<<< HEAD
  public static NetworkModule_ProvideAppSearchApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
=======
  public static NetworkModule_ProvideAppSearchApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
>>>>>>> dev
    return new NetworkModule_ProvideAppSearchApiFactory(module, retrofitProvider);
  }

  public static AppSearchApi provideAppSearchApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSearchApi(retrofit));
  }
}
