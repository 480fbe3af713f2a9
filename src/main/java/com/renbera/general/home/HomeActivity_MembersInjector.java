/*
 * Fills the dependency fields of a HomeActivity from Dagger providers. An instance holds one
 * provider per dependency, set once by the constructor or by create. injectMembers asks each
 * provider for a value and writes it into the activity through the matching static inject method.
 * Those static methods can also be called alone to set a single field. Because they assign fields
 * directly from another class, the HomeActivity fields they write must not be private.
 */
package com.renbera.general.home;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.helpers.ActivityMonitor;
import com.renbera.helpers.messaging.FirebaseMessageService;
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.factsfamily.api.AuthStateManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each provider is called once per injectMembers call. Whether it returns a shared or a fresh
   * object depends on how the provider was built.
   */
  private final Provider<FirebaseMessageService> messageServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  public HomeActivity_MembersInjector(Provider<FirebaseMessageService> messageServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.activityMonitorProvider = activityMonitorProvider;
  }

  /**
   * Returns a new injector on every call, typed as MembersInjector so callers depend only on that
   * interface.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<FirebaseMessageService> messageServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    return new HomeActivity_MembersInjector(messageServiceProvider, appSetupManagerProvider, chatManagerProvider, authStateManagerProvider, sharedPrefsHelperProvider, activityMonitorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields are set in this fixed order, and each get call happens just before its assignment. A
    // provider that throws therefore leaves the later fields unset while the earlier ones are
    // already written.
    injectMessageService(instance, messageServiceProvider.get());
    injectAppSetupManager(instance, appSetupManagerProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
    injectAuthStateManager(instance, authStateManagerProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectActivityMonitor(instance, activityMonitorProvider.get());
  }

  /**
   * The annotation names the HomeActivity field that this method writes.
   */
  @InjectedFieldSignature("com.renbera.general.home.HomeActivity.messageService")
  public static void injectMessageService(HomeActivity instance,
      FirebaseMessageService messageService) {
    // Plain assignment with no null check, so passing null leaves the field null.
    instance.messageService = messageService;
  }

  @InjectedFieldSignature("com.renbera.general.home.HomeActivity.appSetupManager")
  public static void injectAppSetupManager(HomeActivity instance,
      AppSetupManager appSetupManager) {
    instance.appSetupManager = appSetupManager;
  }

  @InjectedFieldSignature("com.renbera.general.home.HomeActivity.chatManager")
  public static void injectChatManager(HomeActivity instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  @InjectedFieldSignature("com.renbera.general.home.HomeActivity.authStateManager")
  public static void injectAuthStateManager(HomeActivity instance,
      AuthStateManager authStateManager) {
    instance.authStateManager = authStateManager;
  }

  @InjectedFieldSignature("com.renbera.general.home.HomeActivity.sharedPrefsHelper")
  public static void injectSharedPrefsHelper(HomeActivity instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  @InjectedFieldSignature("com.renbera.general.home.HomeActivity.activityMonitor")
  public static void injectActivityMonitor(HomeActivity instance,
      ActivityMonitor activityMonitor) {
    instance.activityMonitor = activityMonitor;
  }
}
