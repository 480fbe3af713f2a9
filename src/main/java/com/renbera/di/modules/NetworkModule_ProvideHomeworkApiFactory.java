/*
 * Provides HomeworkApi by passing the provider's Retrofit to NetworkModule.provideHomeworkApi. The
 * Retrofit is looked up at each get(), so the factory can exist before one is available.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.HomeworkApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHomeworkApiFactory implements Factory<HomeworkApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomeworkApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Each call fetches the Retrofit again and reruns the module method; nothing is cached here.
  @Override
  public HomeworkApi get() {
    return provideHomeworkApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideHomeworkApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomeworkApiFactory(module, retrofitProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static HomeworkApi provideHomeworkApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeworkApi(retrofit));
  }
}
