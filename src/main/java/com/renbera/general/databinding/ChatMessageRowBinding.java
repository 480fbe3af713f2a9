/*
 * Gives typed access to a plain chat message row from chat_message_row. It holds an avatar
 * placeholder, the message text and the time. Both inflate overloads end in bind, which resolves
 * the three views by id under the root and throws, naming the first one missing.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class ChatMessageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a FrameLayout, so the view with this id must be one or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout avatarSpace;

  @NonNull
  public final TextView plainChatMessage;

  @NonNull
  public final TextView plainChatTime;

  /**
   * Private; only bind constructs instances, once all three views are found.
   */
  private ChatMessageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarSpace, @NonNull TextView plainChatMessage,
      @NonNull TextView plainChatTime) {
    this.rootView = rootView;
    this.avatarSpace = avatarSpace;
    this.plainChatMessage = plainChatMessage;
    this.plainChatTime = plainChatTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand when asked. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw; the return runs only after all three lookups have
    // succeeded.
    missingId: {
      id = R.id.avatar_space;
      FrameLayout avatarSpace = ViewBindings.findChildViewById(rootView, id);
      if (avatarSpace == null) {
        break missingId;
      }

      id = R.id.plain_chat_message;
      TextView plainChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (plainChatMessage == null) {
        break missingId;
      }

      // This lookup runs last, so its id is reported only when avatar_space and plain_chat_message
      // were both found.
      id = R.id.plain_chat_time;
      TextView plainChatTime = ViewBindings.findChildViewById(rootView, id);
      if (plainChatTime == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails this cast with ClassCastException, not the missing-view
      // message.
      return new ChatMessageRowBinding((ConstraintLayout) rootView, avatarSpace, plainChatMessage,
          plainChatTime);
    }
    // Example: with plain_chat_time missing, id holds R.id.plain_chat_time and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
