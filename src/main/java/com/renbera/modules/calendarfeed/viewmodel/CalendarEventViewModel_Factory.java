/*
 * Supplies CalendarEventViewModel instances for Dagger from three providers: a calendar API
 * service, an AppSetupManager and a ChatManager. create keeps the providers, get resolves them
 * each time it is called, and newInstance hands the resolved objects to the constructor in its
 * declared order.
 */
package com.renbera.modules.calendarfeed.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.calendarfeed.api.CalendarApiService;
import com.renbera.modules.chat.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarEventViewModel_Factory implements Factory<CalendarEventViewModel> {
  private final Provider<CalendarApiService> calendarApiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public CalendarEventViewModel_Factory(
      Provider<CalendarApiService> calendarApiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.calendarApiServiceProvider = calendarApiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public CalendarEventViewModel get() {
    // Every call resolves all three providers and builds a new view model; this class holds no
    // cached instance.
    return newInstance(calendarApiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  /**
   * Static construction path used by wiring code; it resolves nothing yet.
   */
  public static CalendarEventViewModel_Factory create(
      Provider<CalendarApiService> calendarApiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new CalendarEventViewModel_Factory(calendarApiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  /**
   * Argument order follows CalendarEventViewModel's constructor: API service first, then setup
   * manager, then chat manager.
   */
  public static CalendarEventViewModel newInstance(CalendarApiService calendarApiService,
      AppSetupManager appSetupManager, ChatManager chatManager) {
    return new CalendarEventViewModel(calendarApiService, appSetupManager, chatManager);
  }
}
