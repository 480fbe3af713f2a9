/*
 * Builds AttendanceViewModel objects for Dagger from four providers: an attendance API service, a
 * general API service, an app setup manager and a chat manager. The injector gets the factory
 * through create and then calls get. get pulls one value from each provider and passes them to
 * newInstance, the only place the constructor is called. The factory holds just its providers and
 * keeps no view model, so each get returns a new object.
 */
package com.renbera.modules.factsfamily.attendance.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.factsfamily.api.AttendanceApiService;
import com.renbera.modules.factsfamily.api.FactsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceViewModel_Factory implements Factory<AttendanceViewModel> {
  private final Provider<AttendanceApiService> attendanceApiServiceProvider;

  private final Provider<FactsApiService> apiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public AttendanceViewModel_Factory(Provider<AttendanceApiService> attendanceApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    this.attendanceApiServiceProvider = attendanceApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the attendance service provider is asked first and
   * the chat manager provider last. If a provider throws, construction stops before any later
   * provider is asked.
   */
  @Override
  public AttendanceViewModel get() {
    return newInstance(attendanceApiServiceProvider.get(), apiServiceProvider.get(),
        appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static AttendanceViewModel_Factory create(
      Provider<AttendanceApiService> attendanceApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    return new AttendanceViewModel_Factory(attendanceApiServiceProvider, apiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model directly, with no
   * providers involved.
   */
  public static AttendanceViewModel newInstance(AttendanceApiService attendanceApiService,
      FactsApiService apiService, AppSetupManager appSetupManager, ChatManager chatManager) {
    return new AttendanceViewModel(attendanceApiService, apiService, appSetupManager, chatManager);
  }
}
