/*
 * Builds the ChatApi through NetworkModule.provideChatApi from a lazily fetched Retrofit.
 * ChatModule.provideChatService then combines that ChatApi with EncryptionUtil into a
 * ChatApiService.
 */
package com.renbera.di.modules;

import com.renbera.modules.chat.api.ChatApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideChatApiFactory implements Factory<ChatApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChatApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Each call fetches the Retrofit again and reruns the module method; nothing is kept here.
  @Override
  public ChatApi get() {
    return provideChatApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChatApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChatApiFactory(module, retrofitProvider);
  }

  // Throws NullPointerException on a null ChatApi.
  public static ChatApi provideChatApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatApi(retrofit));
  }
}
