package com.renbera.modules.chat.view.fragment;

/**
 * Members injection entry point for ChatFragment. The injected fields are filled when this method is
 * called.
 */
public interface ChatFragment_GeneratedInjector {
  /**
   * Called from Hilt_ChatFragment.inject, whose injected flag limits it to one call.
   */
  void injectChatFragment(ChatFragment chatFragment);
}
