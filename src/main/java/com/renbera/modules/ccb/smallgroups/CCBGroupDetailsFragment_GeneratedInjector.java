package com.renbera.modules.ccb.smallgroups;

/**
 * Members injection entry point for CCBGroupDetailsFragment. The injected fields are filled when this method is
 * called.
 */
public interface CCBGroupDetailsFragment_GeneratedInjector {
  /**
   * Called from the base class's inject(), which fills this fragment's fields only once per
   * instance.
   */
  void injectCCBGroupDetailsFragment(CCBGroupDetailsFragment cCBGroupDetailsFragment);
}
