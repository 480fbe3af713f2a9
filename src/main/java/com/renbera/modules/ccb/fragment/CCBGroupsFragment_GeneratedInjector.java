package com.renbera.modules.ccb.fragment;

/**
 * Members injection entry point for CCBGroupsFragment. The injected fields are filled when this method is
 * called.
 */
public interface CCBGroupsFragment_GeneratedInjector {
  /**
   * Called from the base class's inject(), which fills this fragment's fields only once per
   * instance.
   */
  void injectCCBGroupsFragment(CCBGroupsFragment cCBGroupsFragment);
}
