/*
 * Binds the chat channel layout, whose ConstraintLayout root holds a FrameLayout named as a
 * loading icon and a RecyclerView for the channel. Creating a binding always goes through bind,
 * either directly or via inflate. It fails with NullPointerException unless both children are
 * found beneath the root.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentChatChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout channelLoadingIcon;

  @NonNull
  public final RecyclerView chatChannelRecyclerview;

  private FragmentChatChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout channelLoadingIcon, @NonNull RecyclerView chatChannelRecyclerview) {
    this.rootView = rootView;
    this.channelLoadingIcon = channelLoadingIcon;
    this.chatChannelRecyclerview = chatChannelRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_channel, parent, false);
    // The root is added as the last child of parent, after inflation has already used parent to
    // derive its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The loading icon is looked up before the list, so a layout lacking both reports
    // channel_loading_icon.
    missingId: {
      id = R.id.channel_loading_icon;
      FrameLayout channelLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelLoadingIcon == null) {
        break missingId;
      }

      id = R.id.chat_channel_recyclerview;
      RecyclerView chatChannelRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chatChannelRecyclerview == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a ConstraintLayout. The found children
      // are stored as references, so callers work on the live views in the hierarchy.
      return new FragmentChatChannelBinding((ConstraintLayout) rootView, channelLoadingIcon,
          chatChannelRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
