/*
 * Binds ProfileApi through NetworkModule.provideEndUserApi; the method name differs from the
 * returned type, so search for either when tracing it. The Retrofit comes from the provider at
 * each get().
 */
package com.renbera.di.modules;

import com.renbera.modules.profile.api.ProfileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideEndUserApiFactory implements Factory<ProfileApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEndUserApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // No ProfileApi is stored; every call runs the module method with a freshly fetched Retrofit.
  @Override
  public ProfileApi get() {
    return provideEndUserApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEndUserApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEndUserApiFactory(module, retrofitProvider);
  }

  // A null ProfileApi throws NullPointerException.
  public static ProfileApi provideEndUserApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndUserApi(retrofit));
  }
}
