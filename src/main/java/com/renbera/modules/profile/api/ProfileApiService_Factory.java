/*
 * Produces ProfileApiService instances by resolving a ProfileApi provider and an AppSetupManager
 * provider and passing both to the service constructor. Each get call builds a new service object
 * from whatever the two providers return at that moment. Any sharing across calls depends on how
 * those providers are bound, since nothing is kept here.
 */
package com.renbera.modules.profile.api;

import com.renbera.general.appsetup.AppSetupManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileApiService_Factory implements Factory<ProfileApiService> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  public ProfileApiService_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<AppSetupManager> appSetupManagerProvider) {
    this.profileApiProvider = profileApiProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
  }

  @Override
  public ProfileApiService get() {
    return newInstance(profileApiProvider.get(), appSetupManagerProvider.get());
  }

  public static ProfileApiService_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<AppSetupManager> appSetupManagerProvider) {
    return new ProfileApiService_Factory(profileApiProvider, appSetupManagerProvider);
  }

  public static ProfileApiService newInstance(ProfileApi profileApi,
      AppSetupManager appSetupManager) {
    return new ProfileApiService(profileApi, appSetupManager);
  }
}
