/*
 * Produces an AppSetupManager from an EncryptionUtil and a SharedPrefsHelper, both taken from
 * providers when get() runs and then passed to AppConfigModule.getAppSetupManager. The constructor
 * and create() only store the module and the providers, so no dependency is resolved until get()
 * is called.
 */
package com.renbera.di.modules;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.general.appsetup.EncryptionUtil;
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_GetAppSetupManagerFactory implements Factory<AppSetupManager> {
  private final AppConfigModule module;

  private final Provider<EncryptionUtil> encryptionUtilProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public AppConfigModule_GetAppSetupManagerFactory(AppConfigModule module,
      Provider<EncryptionUtil> encryptionUtilProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.module = module;
    this.encryptionUtilProvider = encryptionUtilProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  /**
   * Every call resolves the EncryptionUtil provider and then the SharedPrefsHelper provider, and
   * runs the module method again; nothing is kept between calls.
   */
  @Override
  public AppSetupManager get() {
    return getAppSetupManager(module, encryptionUtilProvider.get(), sharedPrefsHelperProvider.get());
  }

  public static AppConfigModule_GetAppSetupManagerFactory create(AppConfigModule module,
      Provider<EncryptionUtil> encryptionUtilProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new AppConfigModule_GetAppSetupManagerFactory(module, encryptionUtilProvider, sharedPrefsHelperProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException rather
   * than return a null AppSetupManager.
   */
  public static AppSetupManager getAppSetupManager(AppConfigModule instance,
      EncryptionUtil encryptionUtil, SharedPrefsHelper sharedPrefsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.getAppSetupManager(encryptionUtil, sharedPrefsHelper));
  }
}
