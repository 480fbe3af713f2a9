/*
 * Wraps an AudioApi into an AudioApiServiceInterface through NetworkModule.provideAudioApiService.
 * With NetworkModule_ProvideAudioApiFactory as its provider, the chain runs from Retrofit to
 * AudioApi to the service, and each step resolves only when get() is called.
 */
package com.renbera.di.modules;

import com.renbera.modules.audio.api.AudioApiServiceInterface;
import com.renbera.modules.audio.api.retrofit.AudioApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAudioApiServiceFactory implements Factory<AudioApiServiceInterface> {
  private final NetworkModule module;

  private final Provider<AudioApi> apiProvider;

  public NetworkModule_ProvideAudioApiServiceFactory(NetworkModule module, Provider<AudioApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  // The AudioApi is fetched per call, so each service built here receives whatever the provider
  // returns at that moment.
  @Override
  public AudioApiServiceInterface get() {
    return provideAudioApiService(module, apiProvider.get());
  }

  public static NetworkModule_ProvideAudioApiServiceFactory create(NetworkModule module, Provider<AudioApi> apiProvider) {
    return new NetworkModule_ProvideAudioApiServiceFactory(module, apiProvider);
  }

  // A null from the module throws NullPointerException.
  public static AudioApiServiceInterface provideAudioApiService(NetworkModule instance, AudioApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioApiService(api));
  }
}
