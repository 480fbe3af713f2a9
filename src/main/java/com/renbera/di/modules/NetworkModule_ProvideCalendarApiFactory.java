/*
 * Produces CalendarApi by giving NetworkModule.provideCalendarApi the Retrofit its provider
 * returns. The provider is consulted per get(), so building the factory does not require a
 * Retrofit yet.
 */
package com.renbera.di.modules;

import com.renbera.modules.calendarfeed.api.CalendarApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCalendarApiFactory implements Factory<CalendarApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCalendarApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Not cached: each call produces whatever a new module invocation returns.
  @Override
  public CalendarApi get() {
    return provideCalendarApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCalendarApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCalendarApiFactory(module, retrofitProvider);
  }

  // A null CalendarApi from the module throws NullPointerException.
  public static CalendarApi provideCalendarApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarApi(retrofit));
  }
}
