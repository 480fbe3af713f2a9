/*
 * Produces AppAuth AuthorizationService instances through
 * FactsAuthenticationModule.getAuthorizationService, fetching the Context from its provider at
 * call time. The instance and static paths both end in the same null check.
 */
package com.renbera.di.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.openid.appauth.AuthorizationService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FactsAuthenticationModule_GetAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final FactsAuthenticationModule module;

  private final Provider<Context> contextProvider;

  public FactsAuthenticationModule_GetAuthorizationServiceFactory(FactsAuthenticationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Each call yields a new AuthorizationService, because neither the module method nor this
  // factory keeps one.
  @Override
  public AuthorizationService get() {
    return getAuthorizationService(module, contextProvider.get());
  }

  public static FactsAuthenticationModule_GetAuthorizationServiceFactory create(FactsAuthenticationModule module, Provider<Context> contextProvider) {
    return new FactsAuthenticationModule_GetAuthorizationServiceFactory(module, contextProvider);
  }

  // A static entry that needs no factory object; a null result from the module throws
  // NullPointerException.
  public static AuthorizationService getAuthorizationService(FactsAuthenticationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getAuthorizationService(context));
  }
}
