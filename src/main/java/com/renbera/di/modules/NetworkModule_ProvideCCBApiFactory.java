/*
 * Gives out CCBApi by passing the provider's Retrofit to NetworkModule.provideCCBApi at each
 * get(). Construction only records the module and the provider.
 */
package com.renbera.di.modules;

import com.renbera.modules.ccb.api.CCBApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCCBApiFactory implements Factory<CCBApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCCBApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Every call repeats the module call, and this class keeps no CCBApi between calls.
  @Override
  public CCBApi get() {
    return provideCCBApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCCBApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCCBApiFactory(module, retrofitProvider);
  }

  // Throws NullPointerException if the module method yields null, so callers never see a null
  // CCBApi.
  public static CCBApi provideCCBApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCCBApi(retrofit));
  }
}
