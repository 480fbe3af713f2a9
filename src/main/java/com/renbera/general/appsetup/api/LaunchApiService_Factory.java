/*
 * Supplies LaunchApiService instances for Dagger from a LaunchApi, the AppSetupManager, a
 * UserLocationApi and an EncryptionUtil. create wraps four providers into a factory, and get
 * resolves them on each call and delegates to newInstance, which calls the constructor. Nothing is
 * cached here, so two get calls give two separate LaunchApiService objects, even if the
 * dependencies inside them are shared through provider scoping.
 */
package com.renbera.general.appsetup.api;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.general.appsetup.EncryptionUtil;
import com.renbera.helpers.location.UserLocationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchApiService_Factory implements Factory<LaunchApiService> {
  private final Provider<LaunchApi> launchApiProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<UserLocationApi> userLocationApiProvider;

  private final Provider<EncryptionUtil> encryptionUtilProvider;

  public LaunchApiService_Factory(Provider<LaunchApi> launchApiProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<UserLocationApi> userLocationApiProvider,
      Provider<EncryptionUtil> encryptionUtilProvider) {
    this.launchApiProvider = launchApiProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.userLocationApiProvider = userLocationApiProvider;
    this.encryptionUtilProvider = encryptionUtilProvider;
  }

  @Override
  public LaunchApiService get() {
    // Resolution order follows the constructor's parameter order, and all four are fetched afresh
    // on each call.
    return newInstance(launchApiProvider.get(), appSetupManagerProvider.get(), userLocationApiProvider.get(), encryptionUtilProvider.get());
  }

  public static LaunchApiService_Factory create(Provider<LaunchApi> launchApiProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<UserLocationApi> userLocationApiProvider,
      Provider<EncryptionUtil> encryptionUtilProvider) {
    return new LaunchApiService_Factory(launchApiProvider, appSetupManagerProvider, userLocationApiProvider, encryptionUtilProvider);
  }

  public static LaunchApiService newInstance(LaunchApi launchApi, AppSetupManager appSetupManager,
      UserLocationApi userLocationApi, EncryptionUtil encryptionUtil) {
    return new LaunchApiService(launchApi, appSetupManager, userLocationApi, encryptionUtil);
  }
}
