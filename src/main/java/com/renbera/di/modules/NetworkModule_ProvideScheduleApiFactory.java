/*
 * Yields StudentScheduleApi from the graph's Retrofit through NetworkModule.provideScheduleApi;
 * the binding is keyed by the returned StudentScheduleApi type, so consumers inject that type, not
 * one matching the method name.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.StudentScheduleApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideScheduleApiFactory implements Factory<StudentScheduleApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideScheduleApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentScheduleApi get() {
    // Retrofit is fetched per call, and the module is called again each time.
    return provideScheduleApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideScheduleApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideScheduleApiFactory(module, retrofitProvider);
  }

  public static StudentScheduleApi provideScheduleApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleApi(retrofit));
  }
}
