/*
 * Turns a Retrofit into an AudioApi via NetworkModule.provideAudioApi. As a Factory it is also a
 * Provider, so NetworkModule_ProvideAudioApiServiceFactory can take it as its AudioApi source.
 */
package com.renbera.di.modules;

import com.renbera.modules.audio.api.retrofit.AudioApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAudioApiFactory implements Factory<AudioApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAudioApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Holds nothing but its references: every call fetches the Retrofit and builds the result anew
  // through the module.
  @Override
  public AudioApi get() {
    return provideAudioApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAudioApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAudioApiFactory(module, retrofitProvider);
  }

  // A null AudioApi throws NullPointerException.
  public static AudioApi provideAudioApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioApi(retrofit));
  }
}
