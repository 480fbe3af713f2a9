package com.renbera.modules.notifications.fragment;

/**
 * Members injection entry point for NotificationsFragment. The injected fields are filled when this method is
 * called.
 */
public interface NotificationsFragment_GeneratedInjector {
  /**
   * Called from inject() in the base class, which runs it at most once per instance.
   */
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
