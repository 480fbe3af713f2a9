/*
 * Supplies VideoFeedApi by passing the graph's Retrofit to NetworkModule.provideVideoFeedApi.
 * VideoFeedApi is also the input type of the video feed API service factory.
 */
package com.renbera.di.modules;

import com.renbera.modules.videofeed.api.VideoFeedApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideVideoFeedApiFactory implements Factory<VideoFeedApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVideoFeedApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoFeedApi get() {
    // Retrofit is resolved at call time, so the API is built only once requested.
    return provideVideoFeedApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideVideoFeedApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVideoFeedApiFactory(module, retrofitProvider);
  }

  public static VideoFeedApi provideVideoFeedApi(NetworkModule instance, Retrofit retrofit) {
    // Static path for callers holding Retrofit; a null API throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoFeedApi(retrofit));
  }
}
