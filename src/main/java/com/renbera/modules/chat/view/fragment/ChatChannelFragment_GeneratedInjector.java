package com.renbera.modules.chat.view.fragment;

/**
 * Members injection entry point for ChatChannelFragment. The injected fields are filled when this method is
 * called.
 */
public interface ChatChannelFragment_GeneratedInjector {
  /**
   * Called from Hilt_ChatChannelFragment.inject, whose injected flag limits it to one call.
   */
  void injectChatChannelFragment(ChatChannelFragment chatChannelFragment);
}
