package com.renbera.modules.factsfamily.announcements.view.fragments;

/**
 * Members injection entry point for AnnouncementDetailFragment. The injected fields are filled when this method is
 * called.
 */
public interface AnnouncementDetailFragment_GeneratedInjector {
  /**
   * Called from the base class's inject(), at most once per fragment instance.
   */
  void injectAnnouncementDetailFragment(AnnouncementDetailFragment announcementDetailFragment);
}
