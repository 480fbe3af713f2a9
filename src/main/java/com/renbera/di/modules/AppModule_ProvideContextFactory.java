/*
 * Exposes AppModule.provideContext as a factory. get() pulls the application Context from the
 * provider and passes it through the module, which returns it unchanged as the unqualified Context
 * binding.
 */
package com.renbera.di.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, contextProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideContextFactory(module, contextProvider);
  }

  // A null Context coming back from the module raises NullPointerException here instead of
  // reaching injected classes.
  public static Context provideContext(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}
