/*
 * Gives typed access to the expanded_video_series_item layout: its thumbnail and title plus the
 * root container. Inflating always ends in bind, which finds each child by id and throws on the
 * first one missing. The root serves both as getRoot and as seriesItemContainer.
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

public final class ExpandedVideoSeriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout seriesItemContainer;

  @NonNull
  public final ImageView videoSeriesThumbnail;

  @NonNull
  public final TextView videoSeriesTitle;

  private ExpandedVideoSeriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout seriesItemContainer, @NonNull ImageView videoSeriesThumbnail,
      @NonNull TextView videoSeriesTitle) {
    this.rootView = rootView;
    this.seriesItemContainer = seriesItemContainer;
    this.videoSeriesThumbnail = videoSeriesThumbnail;
    this.videoSeriesTitle = videoSeriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedVideoSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedVideoSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent. The
    // explicit addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.expanded_video_series_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedVideoSeriesItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found.
    // The thumbnail is checked first, then the title.
    missingId: {
      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout, before any child lookup.
      ConstraintLayout seriesItemContainer = (ConstraintLayout) rootView;

      id = R.id.video_series_thumbnail;
      ImageView videoSeriesThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoSeriesThumbnail == null) {
        break missingId;
      }

      id = R.id.video_series_title;
      TextView videoSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSeriesTitle == null) {
        break missingId;
      }

      return new ExpandedVideoSeriesItemBinding((ConstraintLayout) rootView, seriesItemContainer,
          videoSeriesThumbnail, videoSeriesTitle);
    }
    // Converts the id into its resource name so the exception names the missing view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
