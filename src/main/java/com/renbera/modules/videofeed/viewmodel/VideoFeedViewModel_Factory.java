/*
 * Produces VideoFeedViewModel instances whose API dependency is typed as VideoFeedApiServiceIntf,
 * so whatever implementation that provider is bound to is passed through unchanged. The three
 * providers are stored at construction and only read in get(), which hands the resolved objects to
 * newInstance and from there to the view model constructor.
 */
package com.renbera.modules.videofeed.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.videofeed.api.VideoFeedApiServiceIntf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoFeedViewModel_Factory implements Factory<VideoFeedViewModel> {
  private final Provider<VideoFeedApiServiceIntf> apiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public VideoFeedViewModel_Factory(Provider<VideoFeedApiServiceIntf> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public VideoFeedViewModel get() {
    // A new view model per call; providers are queried left to right, so a failure in the API
    // provider prevents the other two from being asked.
    return newInstance(apiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static VideoFeedViewModel_Factory create(Provider<VideoFeedApiServiceIntf> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new VideoFeedViewModel_Factory(apiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  public static VideoFeedViewModel newInstance(VideoFeedApiServiceIntf apiService,
      AppSetupManager appSetupManager, ChatManager chatManager) {
    // Direct construction path with no provider lookup, usable when the three dependencies are
    // already at hand.
    return new VideoFeedViewModel(apiService, appSetupManager, chatManager);
  }
}
