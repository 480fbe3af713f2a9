/*
 * Wraps a VideoFeedApi in the VideoFeedApiServiceIntf that
 * NetworkModule.provideVideoFeedApiService returns. It takes the API binding rather than Retrofit,
 * so getting the service first resolves the API; both steps repeat on every get() since nothing is
 * stored here.
 */
package com.renbera.di.modules;

import com.renbera.modules.videofeed.api.VideoFeedApi;
import com.renbera.modules.videofeed.api.VideoFeedApiServiceIntf;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideVideoFeedApiServiceFactory implements Factory<VideoFeedApiServiceIntf> {
  private final NetworkModule module;

  private final Provider<VideoFeedApi> apiProvider;

  public NetworkModule_ProvideVideoFeedApiServiceFactory(NetworkModule module, Provider<VideoFeedApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoFeedApiServiceIntf get() {
    return provideVideoFeedApiService(module, apiProvider.get());
  }

  public static NetworkModule_ProvideVideoFeedApiServiceFactory create(NetworkModule module, Provider<VideoFeedApi> apiProvider) {
    // Creation entry for the component; it calls neither the module nor the provider.
    return new NetworkModule_ProvideVideoFeedApiServiceFactory(module, apiProvider);
  }

  public static VideoFeedApiServiceIntf provideVideoFeedApiService(NetworkModule instance, VideoFeedApi api) {
    // A null service throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoFeedApiService(api));
  }
}
