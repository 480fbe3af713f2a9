/*
 * Supplies an EncryptionUtil by calling AppConfigModule.getEncryptionUtil on the held module. Both
 * get() and the static getEncryptionUtil go through one path, and that path rejects a null result.
 */
package com.renbera.di.modules;

import com.renbera.general.appsetup.EncryptionUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppConfigModule_GetEncryptionUtilFactory implements Factory<EncryptionUtil> {
  private final AppConfigModule module;

  public AppConfigModule_GetEncryptionUtilFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public EncryptionUtil get() {
    return getEncryptionUtil(module);
  }

  public static AppConfigModule_GetEncryptionUtilFactory create(AppConfigModule module) {
    return new AppConfigModule_GetEncryptionUtilFactory(module);
  }

  // Throws NullPointerException if the module method returns null, so callers never receive a null
  // EncryptionUtil.
  public static EncryptionUtil getEncryptionUtil(AppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getEncryptionUtil());
  }
}
