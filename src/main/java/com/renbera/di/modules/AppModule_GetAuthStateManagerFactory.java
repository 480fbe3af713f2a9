/*
 * Builds an AuthStateManager through AppModule.getAuthStateManager. The Context is taken from a
 * provider at each get() rather than at construction, so only the provider has to exist when the
 * factory is made.
 */
package com.renbera.di.modules;

import android.content.Context;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetAuthStateManagerFactory implements Factory<AuthStateManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_GetAuthStateManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Caches nothing: every call runs the module method again, so this class by itself does not
  // enforce the @Singleton scope declared in AppModule.
  @Override
  public AuthStateManager get() {
    return getAuthStateManager(module, contextProvider.get());
  }

  public static AppModule_GetAuthStateManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_GetAuthStateManagerFactory(module, contextProvider);
  }

  public static AuthStateManager getAuthStateManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getAuthStateManager(context));
  }
}
