/*
 * Provides AttendanceApi through NetworkModule.provideAttendanceApi. The Retrofit argument is
 * resolved lazily from a Provider on each get() instead of once when the factory is constructed.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.AttendanceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAttendanceApiFactory implements Factory<AttendanceApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAttendanceApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Each call re-reads the Retrofit provider, so the API is built on whatever Retrofit that
  // provider returns at that moment.
  @Override
  public AttendanceApi get() {
    return provideAttendanceApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAttendanceApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAttendanceApiFactory(module, retrofitProvider);
  }

  // A null from the module fails with NullPointerException.
  public static AttendanceApi provideAttendanceApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttendanceApi(retrofit));
  }
}
