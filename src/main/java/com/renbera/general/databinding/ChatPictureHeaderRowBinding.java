/*
 * Gives typed access to a chat row that opens with the sender's avatar, name and time above the
 * message text, built from chat_picture_header_row. inflate always ends in bind. bind looks up
 * five views by id in order and throws on the first absent one, so a returned binding has every
 * field non-null. getRoot returns the ConstraintLayout all lookups ran under.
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

public final class ChatPictureHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatHeaderAvatar;

  /**
   * The CardView around the avatar is exposed apart from the ImageView so each can be reached
   * directly.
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
   * Private; bind is the only caller, and only after all five lookups succeed.
   */
  private ChatPictureHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatHeaderAvatar, @NonNull CardView chatHeaderAvatarFrame,
      @NonNull TextView chatTime, @NonNull TextView messageText, @NonNull TextView senderName) {
    this.rootView = rootView;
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
  public static ChatPictureHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPictureHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only sets layout params. If attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.chat_picture_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPictureHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below; reaching the return means all five views were
    // found.
    missingId: {
      id = R.id.chat_header_avatar;
      ImageView chatHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.chat_header_avatar_frame;
      // Assigned as a CardView; a view with this id of another type throws ClassCastException.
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

      // The root cast runs after the lookups, so a non-ConstraintLayout root fails here even when
      // every view exists.
      return new ChatPictureHeaderRowBinding((ConstraintLayout) rootView, chatHeaderAvatar,
          chatHeaderAvatarFrame, chatTime, messageText, senderName);
    }
    // Example: if only message_text is missing, the first three lookups pass and the message names
    // message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
