/*
 * View binding for profile_tag_assignment_row, holding a tag name label, two status images and a
 * loading ProgressBar under a LinearLayout root. inflate builds the row without attaching it
 * during inflation, optionally adds it to the parent, then calls bind. bind looks up the four
 * child views in a fixed order and stops at the first one absent. The root is stored twice, as
 * rootView for getRoot and as tagContainer.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Holds the views of profile_tag_assignment_row that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class ProfileTagAssignmentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileChatStatus;

  @NonNull
  public final TextView profileTagName;

  @NonNull
  public final ImageView profileTagStatus;

  /**
   * Points at the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final ProgressBar tagLoadingIcon;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ProfileTagAssignmentRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileChatStatus, @NonNull TextView profileTagName, @NonNull ImageView profileTagStatus, @NonNull LinearLayout tagContainer, @NonNull ProgressBar tagLoadingIcon) {
    this.rootView = rootView;
    this.profileChatStatus = profileChatStatus;
    this.profileTagName = profileTagName;
    this.profileTagStatus = profileTagStatus;
    this.tagContainer = tagContainer;
    this.tagLoadingIcon = tagLoadingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTagAssignmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTagAssignmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to inflate. This way
    // bind always receives the row's own root and not the parent.
    View root = inflater.inflate(R.layout.profile_tag_assignment_row, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static ProfileTagAssignmentRowBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error path can name the one that failed.
    int id;
    // Lookups run profile_chat_status, profile_tag_name, profile_tag_status, tag_loading_icon. If
    // both the name and the loading icon are absent, the error names profile_tag_name.
    missingId: {
      id = R.id.profile_chat_status;
      ImageView profileChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileChatStatus == null) {
        break missingId;
      }

      id = R.id.profile_tag_name;
      TextView profileTagName = ViewBindings.findChildViewById(rootView, id);
      if (profileTagName == null) {
        break missingId;
      }

      id = R.id.profile_tag_status;
      ImageView profileTagStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTagStatus == null) {
        break missingId;
      }

      id = R.id.tag_loading_icon;
      // The id must belong to a ProgressBar. Because the lookup is generic, a view of another
      // class fails with ClassCastException at this assignment, not as null.
      ProgressBar tagLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagLoadingIcon == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayout throws ClassCastException here, before
      // the constructor runs.
      LinearLayout tagContainer = (LinearLayout) rootView;

      return new ProfileTagAssignmentRowBinding((LinearLayout) rootView, profileChatStatus, profileTagName, profileTagStatus, tagContainer, tagLoadingIcon);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout/id mismatch surfaces as NullPointerException carrying the readable id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
