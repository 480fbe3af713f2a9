package com.renbera.modules.appsearch.view;

/**
 * Members injection entry point for AppSearchActivity. The injected fields are filled when this method is
 * called.
 */
public interface AppSearchActivity_GeneratedInjector {
  /**
   * Called once per activity instance, from Hilt_AppSearchActivity.inject through the generated
   * component.
   */
  void injectAppSearchActivity(AppSearchActivity appSearchActivity);
}
