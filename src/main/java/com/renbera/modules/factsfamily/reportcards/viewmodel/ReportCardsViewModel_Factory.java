/*
 * Builds ReportCardsViewModel instances for dependency injection by holding one Provider for each
 * of the view model's five constructor arguments. A caller either constructs the factory directly
 * or uses create, then calls get, which pulls a fresh value from every provider and passes them to
 * newInstance. newInstance is the single place that calls the ReportCardsViewModel constructor, so
 * changing that constructor's parameters means updating the fields, both constructor-style methods
 * and both argument lists here.
 */
package com.renbera.modules.factsfamily.reportcards.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.factsfamily.api.FactsApiService;
import com.renbera.modules.factsfamily.api.FactsAuthApiService;
import com.renbera.modules.factsfamily.api.ReportCardsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The five Provider fields are final and set once in the constructor, so the factory holds no
 * other state between calls.
 */
public final class ReportCardsViewModel_Factory implements Factory<ReportCardsViewModel> {
  private final Provider<ReportCardsApiService> reportCardsApiServiceProvider;

  private final Provider<FactsAuthApiService> authApiServiceProvider;

  private final Provider<FactsApiService> apiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public ReportCardsViewModel_Factory(Provider<ReportCardsApiService> reportCardsApiServiceProvider,
      Provider<FactsAuthApiService> authApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.reportCardsApiServiceProvider = reportCardsApiServiceProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public ReportCardsViewModel get() {
    // Calls every provider once per get, in constructor-parameter order, and always returns a new
    // view model; whether dependencies are shared across view models depends only on what each
    // provider returns.
    return newInstance(reportCardsApiServiceProvider.get(), authApiServiceProvider.get(), apiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static ReportCardsViewModel_Factory create(
      Provider<ReportCardsApiService> reportCardsApiServiceProvider,
      Provider<FactsAuthApiService> authApiServiceProvider,
      Provider<FactsApiService> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    // Static equivalent of the constructor, taking the same providers in the same order.
    return new ReportCardsViewModel_Factory(reportCardsApiServiceProvider, authApiServiceProvider, apiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without wrapping them in
   * providers.
   */
  public static ReportCardsViewModel newInstance(ReportCardsApiService reportCardsApiService,
      FactsAuthApiService authApiService, FactsApiService apiService,
      AppSetupManager appSetupManager, ChatManager chatManager) {
    return new ReportCardsViewModel(reportCardsApiService, authApiService, apiService, appSetupManager, chatManager);
  }
}
