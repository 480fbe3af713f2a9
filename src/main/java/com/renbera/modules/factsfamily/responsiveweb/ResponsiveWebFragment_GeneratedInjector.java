package com.renbera.modules.factsfamily.responsiveweb;

/**
 * Members injection entry point for ResponsiveWebFragment. The injected fields are filled when this method is
 * called.
 */
public interface ResponsiveWebFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from the base class's inject().
   */
  void injectResponsiveWebFragment(ResponsiveWebFragment responsiveWebFragment);
}
