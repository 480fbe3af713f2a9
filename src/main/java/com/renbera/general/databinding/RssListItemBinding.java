/*
 * Wraps the rss_list_item layout so callers get typed references to its divider, date, summary and
 * title views, plus the root ConstraintLayout, which also serves as rssListItemContainer. Both
 * inflate overloads end in bind, and callers holding an already inflated view can call bind
 * directly. bind looks up each required child by ID and stops at the first one it cannot find. The
 * constructor is private, so bind is the only way to get an instance, and every field it fills is
 * non-null.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class RssListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rssListItemContainer;

  @NonNull
  public final TextView rssListItemDate;

  @NonNull
  public final TextView rssListItemSummary;

  @NonNull
  public final TextView rssListItemTitle;

  private RssListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout rssListItemContainer, @NonNull TextView rssListItemDate,
      @NonNull TextView rssListItemSummary, @NonNull TextView rssListItemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rssListItemContainer = rssListItemContainer;
    this.rssListItemDate = rssListItemDate;
    this.rssListItemSummary = rssListItemSummary;
    this.rssListItemTitle = rssListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RssListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RssListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the view with the parent's
    // layout params without adding it yet. The view is added only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.rss_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RssListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order (divider, date, summary, title), and each assigns id first so
      // the failure path knows which ID was missing.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The container field is the root view itself, so the layout's root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout rssListItemContainer = (ConstraintLayout) rootView;

      id = R.id.rss_list_item_date;
      TextView rssListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (rssListItemDate == null) {
        break missingId;
      }

      id = R.id.rss_list_item_summary;
      TextView rssListItemSummary = ViewBindings.findChildViewById(rootView, id);
      if (rssListItemSummary == null) {
        break missingId;
      }

      id = R.id.rss_list_item_title;
      TextView rssListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rssListItemTitle == null) {
        break missingId;
      }

      return new RssListItemBinding((ConstraintLayout) rootView, divider, rssListItemContainer,
          rssListItemDate, rssListItemSummary, rssListItemTitle);
    }
    // Reached only through a break, with id still holding the ID that failed. For example, if the
    // date view is absent, id is R.id.rss_list_item_date and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
