/*
 * Supplies BehaviorApi objects. The Retrofit provider is read inside get(), the Retrofit then goes
 * to NetworkModule.provideBehaviorApi, and the result is null-checked.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.BehaviorApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideBehaviorApiFactory implements Factory<BehaviorApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBehaviorApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Nothing is remembered between calls: two calls mean two module invocations and possibly two
  // BehaviorApi objects.
  @Override
  public BehaviorApi get() {
    return provideBehaviorApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBehaviorApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBehaviorApiFactory(module, retrofitProvider);
  }

  // A static path for callers that hold a module and a Retrofit directly; a null result throws
  // NullPointerException.
  public static BehaviorApi provideBehaviorApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBehaviorApi(retrofit));
  }
}
