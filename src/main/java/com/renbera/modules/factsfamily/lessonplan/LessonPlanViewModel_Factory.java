/*
 * Builds LessonPlanViewModel objects from a lesson plans API service, a general API service, an
 * app setup manager and a chat manager. The entry points build on one another: create returns a
 * factory over the providers, get resolves each provider once per call, and newInstance does the
 * construction with the resolved values.
 */
package com.renbera.modules.factsfamily.lessonplan;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.factsfamily.api.FactsApiService;
import com.renbera.modules.factsfamily.api.LessonPlansApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonPlanViewModel_Factory implements Factory<LessonPlanViewModel> {
  private final Provider<LessonPlansApiService> lessonPlansApiServiceProvider;

  private final Provider<FactsApiService> apiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public LessonPlanViewModel_Factory(
      Provider<LessonPlansApiService> lessonPlansApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    this.lessonPlansApiServiceProvider = lessonPlansApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Each call yields a distinct view model, because nothing is cached. Arguments are resolved left
   * to right, so a provider that throws stops construction before any later provider is asked.
   */
  @Override
  public LessonPlanViewModel get() {
    return newInstance(lessonPlansApiServiceProvider.get(), apiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static LessonPlanViewModel_Factory create(
      Provider<LessonPlansApiService> lessonPlansApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    return new LessonPlanViewModel_Factory(lessonPlansApiServiceProvider, apiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  /**
   * The parameter order must match the LessonPlanViewModel constructor. get depends on this
   * method, so changing the constructor means changing it here too.
   */
  public static LessonPlanViewModel newInstance(LessonPlansApiService lessonPlansApiService,
      FactsApiService apiService, AppSetupManager appSetupManager, ChatManager chatManager) {
    return new LessonPlanViewModel(lessonPlansApiService, apiService, appSetupManager, chatManager);
  }
}
