/*
 * Gives typed access to the views of the expanded_video_list_item layout: the arrow, thumbnail,
 * title and subtitle. Callers either inflate the layout, which always ends in bind, or call bind
 * on a root they already inflated. bind looks up each child by id and throws if any one is absent,
 * so a returned binding always has every field set. The root doubles as the container field, so
 * getRoot and expandedVideoItemContainer hold the same ConstraintLayout.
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

public final class ExpandedVideoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout expandedVideoItemContainer;

  @NonNull
  public final ImageView videoItemArrow;

  @NonNull
  public final TextView videoItemSubtitle;

  @NonNull
  public final ImageView videoItemThumbnail;

  @NonNull
  public final TextView videoItemTitle;

  private ExpandedVideoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout expandedVideoItemContainer, @NonNull ImageView videoItemArrow,
      @NonNull TextView videoItemSubtitle, @NonNull ImageView videoItemThumbnail,
      @NonNull TextView videoItemTitle) {
    this.rootView = rootView;
    this.expandedVideoItemContainer = expandedVideoItemContainer;
    this.videoItemArrow = videoItemArrow;
    this.videoItemSubtitle = videoItemSubtitle;
    this.videoItemThumbnail = videoItemThumbnail;
    this.videoItemTitle = videoItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards. The parent still shapes the
    // root's layout params, while attaching is done here by addView.
    View root = inflater.inflate(R.layout.expanded_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedVideoListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found. The order of checks is arrow, subtitle, thumbnail, title.
    missingId: {
      // The root is cast directly. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is looked up.
      ConstraintLayout expandedVideoItemContainer = (ConstraintLayout) rootView;

      id = R.id.video_item_arrow;
      ImageView videoItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (videoItemArrow == null) {
        break missingId;
      }

      id = R.id.video_item_subtitle;
      TextView videoItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (videoItemSubtitle == null) {
        break missingId;
      }

      id = R.id.video_item_thumbnail;
      ImageView videoItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoItemThumbnail == null) {
        break missingId;
      }

      id = R.id.video_item_title;
      TextView videoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoItemTitle == null) {
        break missingId;
      }

      return new ExpandedVideoListItemBinding((ConstraintLayout) rootView,
          expandedVideoItemContainer, videoItemArrow, videoItemSubtitle, videoItemThumbnail,
          videoItemTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message,
    // for example the name of video_item_title when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
