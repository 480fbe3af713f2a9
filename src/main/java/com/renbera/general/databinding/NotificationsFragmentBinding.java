/*
 * Exposes the notifications_fragment layout as typed fields: its root ConstraintLayout plus eight
 * views under it, among them a Material AppBarLayout, a SwipeRefreshLayout, a RecyclerView and two
 * Buttons. Callers get an instance through either inflate method or by calling bind on an already
 * inflated tree. Every path ends in bind, which resolves the eight IDs in a fixed order and throws
 * a NullPointerException naming the first one absent.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NotificationsFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button deleteAll;

  @NonNull
  public final ImageView inboxEmptyIcon;

  @NonNull
  public final LinearLayout noMessageView;

  /**
   * notificationRefresh and notificationsList are looked up separately; bind does not check how
   * they are nested.
   */
  @NonNull
  public final SwipeRefreshLayout notificationRefresh;

  @NonNull
  public final LinearLayout notificationsButtons;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final Button readAll;

  /**
   * Private, so only bind can create an instance, and only after every view is found.
   */
  private NotificationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button deleteAll, @NonNull ImageView inboxEmptyIcon,
      @NonNull LinearLayout noMessageView, @NonNull SwipeRefreshLayout notificationRefresh,
      @NonNull LinearLayout notificationsButtons, @NonNull RecyclerView notificationsList,
      @NonNull Button readAll) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.deleteAll = deleteAll;
    this.inboxEmptyIcon = inboxEmptyIcon;
    this.noMessageView = noMessageView;
    this.notificationRefresh = notificationRefresh;
    this.notificationsButtons = notificationsButtons;
    this.notificationsList = notificationsList;
    this.readAll = readAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.delete_all;
      Button deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.inbox_empty_icon;
      ImageView inboxEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxEmptyIcon == null) {
        break missingId;
      }

      id = R.id.no_message_view;
      LinearLayout noMessageView = ViewBindings.findChildViewById(rootView, id);
      if (noMessageView == null) {
        break missingId;
      }

      id = R.id.notification_refresh;
      SwipeRefreshLayout notificationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (notificationRefresh == null) {
        break missingId;
      }

      id = R.id.notifications_buttons;
      LinearLayout notificationsButtons = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButtons == null) {
        break missingId;
      }

      id = R.id.notifications_list;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      // read_all is checked last; if both delete_all and read_all were missing, the message would
      // name delete_all.
      id = R.id.read_all;
      Button readAll = ViewBindings.findChildViewById(rootView, id);
      if (readAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NotificationsFragmentBinding((ConstraintLayout) rootView, appBar, deleteAll,
          inboxEmptyIcon, noMessageView, notificationRefresh, notificationsButtons,
          notificationsList, readAll);
    }
    // The message gets the full resource name, for example
    // com.renbera.general:id/notifications_list for a missing list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
