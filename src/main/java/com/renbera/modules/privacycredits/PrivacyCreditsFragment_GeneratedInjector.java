package com.renbera.modules.privacycredits;

/**
 * Members injection entry point for PrivacyCreditsFragment. The injected fields are filled when this method is
 * called.
 */
public interface PrivacyCreditsFragment_GeneratedInjector {
  /**
   * Called from inject() in the base class, at most once per instance.
   */
  void injectPrivacyCreditsFragment(PrivacyCreditsFragment privacyCreditsFragment);
}
