/*
 * Fills the two dependency fields of a HomeFragment from Dagger providers, calling get on each
 * provider once per injectMembers call.
 */
package com.renbera.general.home;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.general.base.BaseFeatureFragment_MembersInjector;
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public HomeFragment_MembersInjector(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new HomeFragment_MembersInjector(appSetupManagerProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The app setup manager is written through the base fragment's injector rather than a method
    // in this class, and before this class sets its own sharedPrefsHelper field.
    BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, appSetupManagerProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  @InjectedFieldSignature("com.renbera.general.home.HomeFragment.sharedPrefsHelper")
  public static void injectSharedPrefsHelper(HomeFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Direct field assignment, so HomeFragment.sharedPrefsHelper must be visible within this
    // package; passing null leaves it null.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
