/*
 * Hands out AuthConfiguration objects by forwarding to
 * FactsAuthenticationModule.getAuthConfiguration. The Context provider is queried on each get(),
 * so construction only stores references.
 */
package com.renbera.di.modules;

import android.content.Context;
import com.renbera.modules.factsfamily.api.AuthConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FactsAuthenticationModule_GetAuthConfigurationFactory implements Factory<AuthConfiguration> {
  private final FactsAuthenticationModule module;

  private final Provider<Context> contextProvider;

  public FactsAuthenticationModule_GetAuthConfigurationFactory(FactsAuthenticationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // No caching: since the module method is unscoped, every call creates a new AuthConfiguration
  // from the Context the provider returns.
  @Override
  public AuthConfiguration get() {
    return getAuthConfiguration(module, contextProvider.get());
  }

  public static FactsAuthenticationModule_GetAuthConfigurationFactory create(FactsAuthenticationModule module, Provider<Context> contextProvider) {
    return new FactsAuthenticationModule_GetAuthConfigurationFactory(module, contextProvider);
  }

  // Throws NullPointerException if the module ever returns null, so a missing configuration fails
  // at injection time.
  public static AuthConfiguration getAuthConfiguration(FactsAuthenticationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getAuthConfiguration(context));
  }
}
