/*
 * Creates NotificationsViewModel objects from four dependencies: a launch API service, a
 * shared-preferences helper, the chat manager and the app setup manager. A provider for each is
 * kept in a final field. get resolves all four and forwards them through newInstance to the
 * constructor, producing a fresh view model per call. create and the public constructor are
 * equivalent ways to build the factory.
 */
package com.renbera.modules.notifications.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.general.appsetup.api.LaunchApiService;
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper;
import com.renbera.modules.chat.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<LaunchApiService> launchApiServiceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  /**
   * The providers are not checked for null, so a null one only surfaces as a NullPointerException
   * when get later calls it.
   */
  public NotificationsViewModel_Factory(Provider<LaunchApiService> launchApiServiceProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider, Provider<ChatManager> chatManagerProvider,
      Provider<AppSetupManager> appSetupManagerProvider) {
    this.launchApiServiceProvider = launchApiServiceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return newInstance(launchApiServiceProvider.get(), sharedPrefsProvider.get(), chatManagerProvider.get(), appSetupManagerProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<LaunchApiService> launchApiServiceProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider, Provider<ChatManager> chatManagerProvider,
      Provider<AppSetupManager> appSetupManagerProvider) {
    return new NotificationsViewModel_Factory(launchApiServiceProvider, sharedPrefsProvider, chatManagerProvider, appSetupManagerProvider);
  }

  /**
   * Unlike the location and module-page factories, the app setup manager comes last here, matching
   * the order of the NotificationsViewModel constructor.
   */
  public static NotificationsViewModel newInstance(LaunchApiService launchApiService,
      SharedPrefsHelper sharedPrefs, ChatManager chatManager, AppSetupManager appSetupManager) {
    return new NotificationsViewModel(launchApiService, sharedPrefs, chatManager, appSetupManager);
  }
}
