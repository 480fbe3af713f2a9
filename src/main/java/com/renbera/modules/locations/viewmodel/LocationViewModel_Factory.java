/*
 * Builds LocationViewModel instances for Dagger by pulling one value from each of three stored
 * providers and passing them to the view model's constructor. The constructor or create stores the
 * providers once, and get resolves them again on every call, so each call yields a new
 * LocationViewModel. newInstance is the shared construction step, and it can be called directly
 * when the three dependencies are already in hand.
 */
package com.renbera.modules.locations.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.locations.api.LocationApiServiceIntf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<LocationApiServiceIntf> locationApiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public LocationViewModel_Factory(Provider<LocationApiServiceIntf> locationApiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    this.locationApiServiceProvider = locationApiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public LocationViewModel get() {
    // Java evaluates arguments left to right, so the location service is requested first, then the
    // setup manager, then the chat manager.
    return newInstance(locationApiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<LocationApiServiceIntf> locationApiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    return new LocationViewModel_Factory(locationApiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  public static LocationViewModel newInstance(LocationApiServiceIntf locationApiService,
      AppSetupManager appSetupManager, ChatManager chatManager) {
    return new LocationViewModel(locationApiService, appSetupManager, chatManager);
  }
}
