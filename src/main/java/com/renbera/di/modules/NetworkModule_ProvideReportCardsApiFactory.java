/*
 * Makes ReportCardsApi from the graph's Retrofit through NetworkModule.provideReportCardsApi.
 * Construction only stores the module and the Retrofit provider; Retrofit is resolved, and the API
 * built, inside get(), once per call.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.ReportCardsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideReportCardsApiFactory implements Factory<ReportCardsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReportCardsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportCardsApi get() {
    // Any problem building Retrofit surfaces here, when the API is requested.
    return provideReportCardsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReportCardsApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReportCardsApiFactory(module, retrofitProvider);
  }

  public static ReportCardsApi provideReportCardsApi(NetworkModule instance, Retrofit retrofit) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReportCardsApi(retrofit));
  }
}
