package com.renbera.modules.tag.fragment;

/**
 * Members injection entry point for TagsFragment. The injected fields are filled when this method is
 * called.
 */
public interface TagsFragment_GeneratedInjector {
  /**
   * Called from inject() on the first attach only.
   */
  void injectTagsFragment(TagsFragment tagsFragment);
}
