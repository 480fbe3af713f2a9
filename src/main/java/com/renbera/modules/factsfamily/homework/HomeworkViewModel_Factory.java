/*
 * Builds HomeworkViewModel objects from a homework API service, a general API service, an app
 * setup manager and a chat manager. create wraps the four providers. get pulls one value from each
 * and passes them to newInstance, the only place the constructor is called, so each get returns a
 * new view model.
 */
package com.renbera.modules.factsfamily.homework;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.factsfamily.api.FactsApiService;
import com.renbera.modules.factsfamily.api.HomeworkApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkViewModel_Factory implements Factory<HomeworkViewModel> {
  private final Provider<HomeworkApiService> homeworkApiServiceProvider;

  private final Provider<FactsApiService> apiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public HomeworkViewModel_Factory(Provider<HomeworkApiService> homeworkApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    this.homeworkApiServiceProvider = homeworkApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * No instance is kept between calls, so any reuse of the dependencies depends only on the
   * providers themselves. The homework service provider is asked first and the chat manager
   * provider last.
   */
  @Override
  public HomeworkViewModel get() {
    return newInstance(homeworkApiServiceProvider.get(), apiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static HomeworkViewModel_Factory create(
      Provider<HomeworkApiService> homeworkApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    return new HomeworkViewModel_Factory(homeworkApiServiceProvider, apiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  /**
   * Usable without providers, for example when a caller already holds all four dependencies.
   */
  public static HomeworkViewModel newInstance(HomeworkApiService homeworkApiService,
      FactsApiService apiService, AppSetupManager appSetupManager, ChatManager chatManager) {
    return new HomeworkViewModel(homeworkApiService, apiService, appSetupManager, chatManager);
  }
}
