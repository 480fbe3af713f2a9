/*
 * Gives typed access to one interest row in the chat list, built from chat_interest_row. bind
 * finds the arrow icon and the channel name text by id, throwing on the first missing one. The row
 * container is the root ConstraintLayout itself, so one view backs both chatInterestContainer and
 * getRoot.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class ChatInterestRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView chatChannelName;

  /**
   * This is the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout chatInterestContainer;

  /**
   * Private; only bind builds instances, after both lookups succeed.
   */
  private ChatInterestRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView chatChannelName,
      @NonNull ConstraintLayout chatInterestContainer) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.chatChannelName = chatChannelName;
    this.chatInterestContainer = chatInterestContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInterestRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInterestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout params. A true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.chat_interest_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInterestRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Either lookup can break out to the throw. The container step after them has no failure path
    // of its own.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.chat_channel_name;
      TextView chatChannelName = ViewBindings.findChildViewById(rootView, id);
      if (chatChannelName == null) {
        break missingId;
      }

      // The root carries the container id itself, so it is taken by cast rather than searched for.
      // A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout chatInterestContainer = (ConstraintLayout) rootView;

      return new ChatInterestRowBinding((ConstraintLayout) rootView, arrowIcon, chatChannelName,
          chatInterestContainer);
    }
    // Example: with chat_channel_name absent, id holds that id, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
