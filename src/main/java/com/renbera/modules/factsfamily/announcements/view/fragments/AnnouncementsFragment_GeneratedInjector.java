package com.renbera.modules.factsfamily.announcements.view.fragments;

/**
 * Members injection entry point for AnnouncementsFragment. The injected fields are filled when this method is
 * called.
 */
public interface AnnouncementsFragment_GeneratedInjector {
  /**
   * Called from the base class's inject(), at most once per fragment instance.
   */
  void injectAnnouncementsFragment(AnnouncementsFragment announcementsFragment);
}
