/*
 * Fills the injectable fields of a ReportCardsFragment that was created elsewhere; this injector
 * never constructs one. injectMembers first sets the app setup manager through the base fragment's
 * injector, then sets the fragment's own sharedPreferences field.
 */
package com.renbera.modules.factsfamily.reportcards.view.fragment;

import android.content.SharedPreferences;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.general.base.BaseFeatureFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportCardsFragment_MembersInjector implements MembersInjector<ReportCardsFragment> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReportCardsFragment_MembersInjector(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ReportCardsFragment> create(
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReportCardsFragment_MembersInjector(appSetupManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Both providers are read on every call, so injecting the same fragment twice overwrites both
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ReportCardsFragment instance) {
    BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, appSetupManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so sharedPreferences must stay visible to this package and cannot
   * be private.
   */
  public static void injectSharedPreferences(ReportCardsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
