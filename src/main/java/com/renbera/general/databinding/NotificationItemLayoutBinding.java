/*
 * Binds the notification_item_layout root ConstraintLayout and four views under it;
 * notificationItemContainer is the root itself under another name. An instance comes only from
 * bind, called directly or via either inflate method. bind finds each child by ID in order and
 * throws a NullPointerException naming the first one absent.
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

public final class NotificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationArrow;

  /**
   * Same object as rootView, assigned by cast in bind rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout notificationItemContainer;

  @NonNull
  public final TextView notificationItemText;

  @NonNull
  public final TextView notificationItemTime;

  @NonNull
  public final ImageView notificationItemUnread;

  private NotificationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationArrow, @NonNull ConstraintLayout notificationItemContainer,
      @NonNull TextView notificationItemText, @NonNull TextView notificationItemTime,
      @NonNull ImageView notificationItemUnread) {
    this.rootView = rootView;
    this.notificationArrow = notificationArrow;
    this.notificationItemContainer = notificationItemContainer;
    this.notificationItemText = notificationItemText;
    this.notificationItemTime = notificationItemTime;
    this.notificationItemUnread = notificationItemUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.notification_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notification_arrow;
      ImageView notificationArrow = ViewBindings.findChildViewById(rootView, id);
      if (notificationArrow == null) {
        break missingId;
      }

      // The root is cast here, between the first and second lookups. A root that is not a
      // ConstraintLayout throws ClassCastException before notification_item_text is checked, but a
      // missing notification_arrow would already have been reported.
      ConstraintLayout notificationItemContainer = (ConstraintLayout) rootView;

      id = R.id.notification_item_text;
      TextView notificationItemText = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemText == null) {
        break missingId;
      }

      id = R.id.notification_item_time;
      TextView notificationItemTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTime == null) {
        break missingId;
      }

      // This is the last of the four lookups; once it passes, every field has a non-null value.
      id = R.id.notification_item_unread;
      ImageView notificationItemUnread = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemUnread == null) {
        break missingId;
      }

      return new NotificationItemLayoutBinding((ConstraintLayout) rootView, notificationArrow,
          notificationItemContainer, notificationItemText, notificationItemTime,
          notificationItemUnread);
    }
    // For example, an absent notification_item_time yields
    // com.renbera.general:id/notification_item_time in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
