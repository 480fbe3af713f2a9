/*
 * Produces a SharedPrefsHelper via AppModule.providesSharedPrefsHelper, which wraps the Context in
 * a SharedPrefsHelperImpl. The Context is read from its provider on every get(), not when the
 * factory is built.
 */
package com.renbera.di.modules;

import android.content.Context;
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSharedPrefsHelperFactory implements Factory<SharedPrefsHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSharedPrefsHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The module method is unscoped and nothing here caches, so each call constructs a fresh
  // SharedPrefsHelperImpl.
  @Override
  public SharedPrefsHelper get() {
    return providesSharedPrefsHelper(module, contextProvider.get());
  }

  public static AppModule_ProvidesSharedPrefsHelperFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesSharedPrefsHelperFactory(module, contextProvider);
  }

  // Rejects a null helper with NullPointerException before it can reach any caller.
  public static SharedPrefsHelper providesSharedPrefsHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPrefsHelper(context));
  }
}
