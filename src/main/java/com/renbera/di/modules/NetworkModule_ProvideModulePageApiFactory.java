/*
 * Creates ModulePageApi from the graph's Retrofit through NetworkModule.provideModulePageApi.
 * ModulePageApi is also the input type of the module page API service factory.
 */
package com.renbera.di.modules;

import com.renbera.modules.modulepage.api.ModulePageApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideModulePageApiFactory implements Factory<ModulePageApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideModulePageApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ModulePageApi get() {
    // No caching: every call fetches Retrofit and asks the module again.
    return provideModulePageApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideModulePageApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideModulePageApiFactory(module, retrofitProvider);
  }

  public static ModulePageApi provideModulePageApi(NetworkModule instance, Retrofit retrofit) {
    // Null is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModulePageApi(retrofit));
  }
}
