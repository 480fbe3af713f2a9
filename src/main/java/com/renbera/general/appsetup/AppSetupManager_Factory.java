/*
 * Supplies AppSetupManager instances to the Dagger graph by pulling a SharedPrefsHelper and an
 * EncryptionUtil from their providers and passing them to the constructor. get resolves both
 * providers on every call, so whether instances are shared depends on how those providers are
 * scoped. newInstance builds directly from values already in hand.
 */
package com.renbera.general.appsetup;

import com.renbera.helpers.sharedpreferences.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSetupManager_Factory implements Factory<AppSetupManager> {
  private final Provider<SharedPrefsHelper> sharedPrefsProvider;

  private final Provider<EncryptionUtil> encryptionUtilProvider;

  public AppSetupManager_Factory(Provider<SharedPrefsHelper> sharedPrefsProvider,
      Provider<EncryptionUtil> encryptionUtilProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.encryptionUtilProvider = encryptionUtilProvider;
  }

  @Override
  public AppSetupManager get() {
    return newInstance(sharedPrefsProvider.get(), encryptionUtilProvider.get());
  }

  public static AppSetupManager_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsProvider,
      Provider<EncryptionUtil> encryptionUtilProvider) {
    return new AppSetupManager_Factory(sharedPrefsProvider, encryptionUtilProvider);
  }

  public static AppSetupManager newInstance(SharedPrefsHelper sharedPrefs,
      EncryptionUtil encryptionUtil) {
    return new AppSetupManager(sharedPrefs, encryptionUtil);
  }
}
