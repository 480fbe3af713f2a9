/*
 * Provides CheckinApi by forwarding the provider's Retrofit to NetworkModule.provideCheckinApi.
 * The Retrofit is requested only when get() runs, not in the constructor.
 */
package com.renbera.di.modules;

import com.renbera.modules.checkin.api.CheckinApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCheckinApiFactory implements Factory<CheckinApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCheckinApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Holds no CheckinApi, so successive calls each go through the module method again.
  @Override
  public CheckinApi get() {
    return provideCheckinApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCheckinApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCheckinApiFactory(module, retrofitProvider);
  }

  // A null result from the module is rejected with NullPointerException.
  public static CheckinApi provideCheckinApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckinApi(retrofit));
  }
}
