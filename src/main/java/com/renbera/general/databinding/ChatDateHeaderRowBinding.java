/*
 * Gives typed access to a chat row that carries a date header along with sender, avatar, time and
 * message text. inflate builds chat_date_header_row and hands the root to bind. bind looks up
 * seven views by id in a fixed order and throws, naming the first missing one, so a returned
 * binding always has every field filled. getRoot returns the ConstraintLayout all the lookups ran
 * under.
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

public final class ChatDateHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatDateHeaderText;

  /**
   * Typed as a plain View, so any view with the divider id satisfies the lookup.
   */
  @NonNull
  public final View chatDivider;

  @NonNull
  public final ImageView chatHeaderAvatar;

  /**
   * The avatar frame is a CardView, bound separately from the ImageView so each can be reached on
   * its own.
   */
  @NonNull
  public final CardView chatHeaderAvatarFrame;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView senderName;

  /**
   * Private; only bind calls it, once all seven views have been found.
   */
  private ChatDateHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatDateHeaderText, @NonNull View chatDivider,
      @NonNull ImageView chatHeaderAvatar, @NonNull CardView chatHeaderAvatarFrame,
      @NonNull TextView chatTime, @NonNull TextView messageText, @NonNull TextView senderName) {
    this.rootView = rootView;
    this.chatDateHeaderText = chatDateHeaderText;
    this.chatDivider = chatDivider;
    this.chatHeaderAvatar = chatHeaderAvatar;
    this.chatHeaderAvatarFrame = chatHeaderAvatarFrame;
    this.chatTime = chatTime;
    this.messageText = messageText;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDateHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDateHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params. attachToParent true requires
    // a non-null parent, since addView runs on it.
    View root = inflater.inflate(R.layout.chat_date_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDateHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here to the throw below; falling through to the return means every
    // view was found.
    missingId: {
      id = R.id.chat_date_header_text;
      TextView chatDateHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (chatDateHeaderText == null) {
        break missingId;
      }

      id = R.id.chat_divider;
      // Because the declared type is View, this lookup can fail only by absence, never by a type
      // mismatch.
      View chatDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatDivider == null) {
        break missingId;
      }

      id = R.id.chat_header_avatar;
      ImageView chatHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.chat_header_avatar_frame;
      // Assigned as a CardView; a view with this id of another type throws ClassCastException
      // instead of reaching the missing-view path.
      CardView chatHeaderAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderAvatarFrame == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after all lookups have passed.
      return new ChatDateHeaderRowBinding((ConstraintLayout) rootView, chatDateHeaderText,
          chatDivider, chatHeaderAvatar, chatHeaderAvatarFrame, chatTime, messageText, senderName);
    }
    // Example: if sender_name alone is absent, the six earlier lookups pass and the message names
    // sender_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
