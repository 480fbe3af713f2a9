/*
 * Turns the graph's Retrofit into LessonPlansApi through NetworkModule.provideLessonPlansApi. The
 * module and Retrofit provider are fixed at construction, while Retrofit itself is resolved on
 * every get(), so a failure building it surfaces when the API is requested, not when the factory
 * is made.
 */
package com.renbera.di.modules;

import com.renbera.modules.factsfamily.api.retrofit.LessonPlansApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLessonPlansApiFactory implements Factory<LessonPlansApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLessonPlansApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LessonPlansApi get() {
    return provideLessonPlansApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLessonPlansApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLessonPlansApiFactory(module, retrofitProvider);
  }

  public static LessonPlansApi provideLessonPlansApi(NetworkModule instance, Retrofit retrofit) {
    // A null API from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLessonPlansApi(retrofit));
  }
}
