/*
 * Yields an AnnouncementsApi by handing a Retrofit, taken from its provider, to
 * NetworkModule.provideAnnouncementsApi. Only references are stored at construction, so the
 * Retrofit is first requested when get() runs.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAnnouncementsApiFactory implements Factory<AnnouncementsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAnnouncementsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Keeps no instance: every call asks the provider for a Retrofit and runs the module method
  // again.
  @Override
  public AnnouncementsApi get() {
    return provideAnnouncementsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAnnouncementsApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAnnouncementsApiFactory(module, retrofitProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static AnnouncementsApi provideAnnouncementsApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementsApi(retrofit));
  }
}
