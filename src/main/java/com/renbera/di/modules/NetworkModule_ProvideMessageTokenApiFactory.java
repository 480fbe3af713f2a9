/*
 * Supplies MessagingTokenApi by passing the graph's Retrofit to
 * NetworkModule.provideMessageTokenApi. The binding is keyed by the returned type,
 * MessagingTokenApi, not by the method name, so consumers inject that type.
 */
package com.renbera.di.modules;

import com.renbera.helpers.messaging.MessagingTokenApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideMessageTokenApiFactory implements Factory<MessagingTokenApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMessageTokenApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagingTokenApi get() {
    // Retrofit is fetched from its provider only now, once per call.
    return provideMessageTokenApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMessageTokenApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMessageTokenApiFactory(module, retrofitProvider);
  }

  public static MessagingTokenApi provideMessageTokenApi(NetworkModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageTokenApi(retrofit));
  }
}
