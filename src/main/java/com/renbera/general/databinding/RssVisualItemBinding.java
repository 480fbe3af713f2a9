/*
 * Wraps the rss_visual_item layout and exposes its date, image and title views, plus the root
 * ConstraintLayout, which doubles as rssVisualItemContainer. The inflate overloads delegate to
 * bind, which finds each child by ID and throws on the first missing one. Callers must keep these
 * IDs and view types in the layout in step with this class.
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

public final class RssVisualItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rssVisualItemContainer;

  @NonNull
  public final TextView rssVisualItemDate;

  @NonNull
  public final ImageView rssVisualItemImage;

  @NonNull
  public final TextView rssVisualItemTitle;

  private RssVisualItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rssVisualItemContainer, @NonNull TextView rssVisualItemDate,
      @NonNull ImageView rssVisualItemImage, @NonNull TextView rssVisualItemTitle) {
    this.rootView = rootView;
    this.rssVisualItemContainer = rssVisualItemContainer;
    this.rssVisualItemDate = rssVisualItemDate;
    this.rssVisualItemImage = rssVisualItemImage;
    this.rssVisualItemTitle = rssVisualItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RssVisualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RssVisualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and the view is added
    // afterwards only on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rss_visual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RssVisualItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException rather than the missing-ID exception.
      ConstraintLayout rssVisualItemContainer = (ConstraintLayout) rootView;

      // Checks go date, image, title. When several views are missing, only the first in that order
      // is reported.
      id = R.id.rss_visual_item_date;
      TextView rssVisualItemDate = ViewBindings.findChildViewById(rootView, id);
      if (rssVisualItemDate == null) {
        break missingId;
      }

      id = R.id.rss_visual_item_image;
      ImageView rssVisualItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rssVisualItemImage == null) {
        break missingId;
      }

      id = R.id.rss_visual_item_title;
      TextView rssVisualItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rssVisualItemTitle == null) {
        break missingId;
      }

      return new RssVisualItemBinding((ConstraintLayout) rootView, rssVisualItemContainer,
          rssVisualItemDate, rssVisualItemImage, rssVisualItemTitle);
    }
    // id still holds the last ID tried, which is the one that was not found. getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
