/*
 * Gives typed access to one chat channel row, built from the chat_channel_row layout. Both inflate
 * overloads end in bind, which looks up the arrow icon, channel name and unread-count views by id
 * and throws on the first one missing. The row container is the root ConstraintLayout itself, so
 * chatChannelContainer and getRoot return the same object.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class ChatChannelRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * This is the same view as rootView. It is public so callers can work with the whole row through
   * a named field.
   */
  @NonNull
  public final ConstraintLayout chatChannelContainer;

  @NonNull
  public final TextView chatChannelName;

  @NonNull
  public final CardView unreadCountContainer;

  @NonNull
  public final TextView unreadCountText;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ChatChannelRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout chatChannelContainer, @NonNull TextView chatChannelName,
      @NonNull CardView unreadCountContainer, @NonNull TextView unreadCountText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.chatChannelContainer = chatChannelContainer;
    this.chatChannelName = chatChannelName;
    this.unreadCountContainer = unreadCountContainer;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatChannelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatChannelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; the parent only supplies layout params. With
    // attachToParent true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.chat_channel_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatChannelRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block; the return is reached only if all four
    // lookups succeed.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The container carries the root's own id, so it is taken by casting the root rather than
      // looked up. This step has no missing-view path, and a non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout chatChannelContainer = (ConstraintLayout) rootView;

      id = R.id.chat_channel_name;
      TextView chatChannelName = ViewBindings.findChildViewById(rootView, id);
      if (chatChannelName == null) {
        break missingId;
      }

      id = R.id.unread_count_container;
      // The result is assigned as a CardView, so a view with this id of another type fails with
      // ClassCastException, not the missing-view message.
      CardView unreadCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountContainer == null) {
        break missingId;
      }

      id = R.id.unread_count_text;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      return new ChatChannelRowBinding((ConstraintLayout) rootView, arrowIcon,
          chatChannelContainer, chatChannelName, unreadCountContainer, unreadCountText);
    }
    // Example: if unread_count_container is absent, id still holds that id, and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
