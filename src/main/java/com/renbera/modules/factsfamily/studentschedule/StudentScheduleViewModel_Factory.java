/*
 * Produces StudentScheduleViewModel objects by holding a Provider for the schedule API service,
 * the general facts API service, the app setup manager and the chat manager. get resolves all four
 * in the order the view model's constructor takes them and forwards them to newInstance, the one
 * place that calls that constructor. create returns a factory over the same providers, so both
 * entry points lead to the same get.
 */
package com.renbera.modules.factsfamily.studentschedule;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.factsfamily.api.FactsApiService;
import com.renbera.modules.factsfamily.api.StudentScheduleApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentScheduleViewModel_Factory implements Factory<StudentScheduleViewModel> {
  /**
   * All four providers are final; the factory keeps no cached instances of its own.
   */
  private final Provider<StudentScheduleApiService> scheduleApiServiceProvider;

  private final Provider<FactsApiService> apiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public StudentScheduleViewModel_Factory(
      Provider<StudentScheduleApiService> scheduleApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.scheduleApiServiceProvider = scheduleApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public StudentScheduleViewModel get() {
    // One call to each provider per get, and a new view model on each call, so repeated calls
    // never return the same view model.
    return newInstance(scheduleApiServiceProvider.get(), apiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static StudentScheduleViewModel_Factory create(
      Provider<StudentScheduleApiService> scheduleApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    // Argument order matches the constructor above; the providers are passed through unchanged.
    return new StudentScheduleViewModel_Factory(scheduleApiServiceProvider, apiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  public static StudentScheduleViewModel newInstance(
      StudentScheduleApiService scheduleApiService, FactsApiService apiService,
      AppSetupManager appSetupManager, ChatManager chatManager) {
    // If the StudentScheduleViewModel constructor gains or loses a parameter, this call, the get
    // argument list, the fields and both constructors of the factory must change together.
    return new StudentScheduleViewModel(scheduleApiService, apiService, appSetupManager, chatManager);
  }
}
