/*
 * Assembles ProfileViewModel instances from five dependencies: the app setup manager, chat
 * manager, launch API service, profile API service and a shared-preferences helper. The five
 * providers are captured once when the factory is built, through the constructor or create. get
 * then requests one value from each, in field order, and passes them to newInstance, which invokes
 * the ProfileViewModel constructor. Nothing is cached, so each get call returns a new view model.
 */
package com.renbera.modules.profile.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.general.appsetup.api.LaunchApiService;
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.profile.api.ProfileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<LaunchApiService> launchApiServiceProvider;

  private final Provider<ProfileApiService> profileServiceProvider;

  private final Provider<SharedPrefsHelper> sharedPreferencesProvider;

  public ProfileViewModel_Factory(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<LaunchApiService> launchApiServiceProvider,
      Provider<ProfileApiService> profileServiceProvider,
      Provider<SharedPrefsHelper> sharedPreferencesProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.launchApiServiceProvider = launchApiServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Every argument is resolved before the constructor runs, so if any provider throws, no view
    // model is created and the exception propagates out of get.
    return newInstance(appSetupManagerProvider.get(), chatManagerProvider.get(), launchApiServiceProvider.get(), profileServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider,
      Provider<LaunchApiService> launchApiServiceProvider,
      Provider<ProfileApiService> profileServiceProvider,
      Provider<SharedPrefsHelper> sharedPreferencesProvider) {
    return new ProfileViewModel_Factory(appSetupManagerProvider, chatManagerProvider, launchApiServiceProvider, profileServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Keep this parameter order in step with the constructor; all five types are distinct, so a
   * mismatch is caught at compile time.
   */
  public static ProfileViewModel newInstance(AppSetupManager appSetupManager,
      ChatManager chatManager, LaunchApiService launchApiService,
      ProfileApiService profileService, SharedPrefsHelper sharedPreferences) {
    return new ProfileViewModel(appSetupManager, chatManager, launchApiService, profileService, sharedPreferences);
  }
}
