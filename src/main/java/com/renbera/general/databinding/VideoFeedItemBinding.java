/*
 * Binds the views of the video_feed_item layout to typed fields, so callers don't have to look
 * them up again. Callers either inflate the layout through one of the inflate overloads, which
 * hand the new root to bind, or call bind on a root they already hold. bind resolves every
 * required child and builds the instance through the private constructor. Once built, the fields
 * never change, and all of them point into the one view tree under getRoot.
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

public final class VideoFeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView videoCountText;

  @NonNull
  public final ConstraintLayout videoFeedItemContainer;

  @NonNull
  public final ImageView videoItemThumbnail;

  @NonNull
  public final TextView videoTitle;

  private VideoFeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView dateText, @NonNull View divider, @NonNull TextView videoCountText,
      @NonNull ConstraintLayout videoFeedItemContainer, @NonNull ImageView videoItemThumbnail,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.dateText = dateText;
    this.divider = divider;
    this.videoCountText = videoCountText;
    this.videoFeedItemContainer = videoFeedItemContainer;
    this.videoItemThumbnail = videoItemThumbnail;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent view.
   */
  @NonNull
  public static VideoFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters for the root. The actual
    // attaching is done below by addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.video_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedItemBinding bind(@NonNull View rootView) {
    // On a missing child view, control leaves the block with id holding that view's id.
    int id;
    // Children are looked up in a fixed order, and the first missing one ends the search. For
    // example, if arrow_icon is found but date_text is not, id is left at R.id.date_text and the
    // error names that view.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.video_count_text;
      TextView videoCountText = ViewBindings.findChildViewById(rootView, id);
      if (videoCountText == null) {
        break missingId;
      }

      // This view is not looked up: the root must itself be a ConstraintLayout, or this cast
      // throws ClassCastException.
      ConstraintLayout videoFeedItemContainer = (ConstraintLayout) rootView;

      id = R.id.video_item_thumbnail;
      ImageView videoItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoItemThumbnail == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new VideoFeedItemBinding((ConstraintLayout) rootView, arrowIcon, dateText, divider,
          videoCountText, videoFeedItemContainer, videoItemThumbnail, videoTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/date_text
    // for the message. A failed lookup throws here instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
