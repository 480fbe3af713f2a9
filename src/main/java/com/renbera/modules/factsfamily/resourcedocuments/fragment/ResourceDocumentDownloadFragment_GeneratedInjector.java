package com.renbera.modules.factsfamily.resourcedocuments.fragment;

/**
 * Members injection entry point for ResourceDocumentDownloadFragment. The injected fields are filled when this method is
 * called.
 */
public interface ResourceDocumentDownloadFragment_GeneratedInjector {
  /**
   * Called only from inject(), which the injected flag limits to one call.
   */
  void injectResourceDocumentDownloadFragment(ResourceDocumentDownloadFragment resourceDocumentDownloadFragment);
}
