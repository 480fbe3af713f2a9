package com.renbera.modules.factsfamily.auth;

/**
 * Members injection entry point for FactsAuthActivity. The injected fields are filled when this method is
 * called.
 */
public interface FactsAuthActivity_GeneratedInjector {
  /**
   * Called once, from the activity's first context-available callback.
   */
  void injectFactsAuthActivity(FactsAuthActivity factsAuthActivity);
}
