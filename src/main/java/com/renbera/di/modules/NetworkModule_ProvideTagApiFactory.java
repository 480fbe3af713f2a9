/*
 * Supplies TagApi by passing the graph's Retrofit to NetworkModule.provideTagApi; the factory
 * stores only the module and the Retrofit provider.
 */
package com.renbera.di.modules;

import com.renbera.modules.tag.api.TagApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTagApiFactory implements Factory<TagApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTagApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TagApi get() {
    // Retrofit is looked up on each request, not at construction, so building the factory triggers
    // no network setup.
    return provideTagApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTagApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTagApiFactory(module, retrofitProvider);
  }

  public static TagApi provideTagApi(NetworkModule instance, Retrofit retrofit) {
    // A null TagApi throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTagApi(retrofit));
  }
}
