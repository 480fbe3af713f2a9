package com.renbera.modules.factsfamily.resourcedocuments.fragment;

/**
 * Members injection entry point for ResourceDocumentsFragment. The injected fields are filled when this method is
 * called.
 */
public interface ResourceDocumentsFragment_GeneratedInjector {
  /**
   * Called only from inject(), which the injected flag limits to once.
   */
  void injectResourceDocumentsFragment(ResourceDocumentsFragment resourceDocumentsFragment);
}
