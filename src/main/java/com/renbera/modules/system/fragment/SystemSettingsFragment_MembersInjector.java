/*
 * Fills the injectable fields of an existing SystemSettingsFragment. injectMembers first hands the
 * AppSetupManager to the base-fragment injector, then stores the FirebaseMessageService on the
 * fragment itself. Providers are resolved on every injectMembers call rather than when the
 * injector is built, so the fragment receives whatever the providers return at that moment.
 */
package com.renbera.modules.system.fragment;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.general.base.BaseFeatureFragment_MembersInjector;
import com.renbera.helpers.messaging.FirebaseMessageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSettingsFragment_MembersInjector implements MembersInjector<SystemSettingsFragment> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<FirebaseMessageService> messageServiceProvider;

  public SystemSettingsFragment_MembersInjector(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<FirebaseMessageService> messageServiceProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  public static MembersInjector<SystemSettingsFragment> create(
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<FirebaseMessageService> messageServiceProvider) {
    return new SystemSettingsFragment_MembersInjector(appSetupManagerProvider, messageServiceProvider);
  }

  @Override
  public void injectMembers(SystemSettingsFragment instance) {
    // The inherited field is set before the subclass field, following the class hierarchy from
    // base to subclass.
    BaseFeatureFragment_MembersInjector.injectAppSetupManager(instance, appSetupManagerProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
  }

  public static void injectMessageService(SystemSettingsFragment instance,
      FirebaseMessageService messageService) {
    // Writes the field directly, so messageService must stay non-private and visible within this
    // package; a null argument is stored as is.
    instance.messageService = messageService;
  }
}
