package com.renbera.general;

/**
 * Members injection entry point for the application.
 */
public interface Aware3Application_GeneratedInjector {
  /**
   * Sets the application's injected fields. In the shown code it is called once, from
   * hiltInternalInject.
   */
  void injectAware3Application(Aware3Application aware3Application);
}
