/*
 * Produces ModulePageApiServiceIntf by handing a ModulePageApi to
 * NetworkModule.provideModulePageApiService. The factory depends on the API binding, not on
 * Retrofit directly, so the network setup reaches the service only through that API; get()
 * resolves the API afresh on each call.
 */
package com.renbera.di.modules;

import com.renbera.modules.modulepage.api.ModulePageApi;
import com.renbera.modules.modulepage.api.ModulePageApiServiceIntf;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideModulePageApiServiceFactory implements Factory<ModulePageApiServiceIntf> {
  private final NetworkModule module;

  private final Provider<ModulePageApi> apiProvider;

  public NetworkModule_ProvideModulePageApiServiceFactory(NetworkModule module, Provider<ModulePageApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ModulePageApiServiceIntf get() {
    return provideModulePageApiService(module, apiProvider.get());
  }

  // Creation entry for the component; stores the module and API provider without calling either.
  public static NetworkModule_ProvideModulePageApiServiceFactory create(NetworkModule module, Provider<ModulePageApi> apiProvider) {
    return new NetworkModule_ProvideModulePageApiServiceFactory(module, apiProvider);
  }

  public static ModulePageApiServiceIntf provideModulePageApiService(NetworkModule instance, ModulePageApi api) {
    // A null service throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModulePageApiService(api));
  }
}
