/*
 * View binding for podcast_list_item. inflate creates the layout and hands its root to bind, which
 * finds the day, month, title and now-playing views by id. The root LinearLayout is held twice, as
 * rootView behind getRoot and as podcastListItemBackground. The binding keeps only the view
 * references found at bind time.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Holds the views of podcast_list_item that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class PodcastListItemBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout podcastListItemBackground;

  @NonNull
  public final TextView podcastListItemDateDay;

  @NonNull
  public final TextView podcastListItemDateMonth;

  @NonNull
  public final TextView podcastListItemTitle;

  /**
   * Typed as plain View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View podcastListNowPlaying;

  private PodcastListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout podcastListItemBackground, @NonNull TextView podcastListItemDateDay, @NonNull TextView podcastListItemDateMonth, @NonNull TextView podcastListItemTitle, @NonNull View podcastListNowPlaying) {
    this.rootView = rootView;
    this.podcastListItemBackground = podcastListItemBackground;
    this.podcastListItemDateDay = podcastListItemDateDay;
    this.podcastListItemDateMonth = podcastListItemDateMonth;
    this.podcastListItemTitle = podcastListItemTitle;
    this.podcastListNowPlaying = podcastListNowPlaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and nothing is attached here. Passing false keeps
    // the returned view as this item's root rather than the parent, which bind depends on.
    View root = inflater.inflate(R.layout.podcast_list_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether it was attached or not.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static PodcastListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error path can name the one that failed.
    int id;
    // Every break jumps past the return to the throw. The block is left normally only through the
    // return.
    missingId: {
      id = R.id.podcast_list_item_date_day;
      // Lookups run day, month, title, now-playing. If both day and title are absent, the message
      // names podcast_list_item_date_day.
      TextView podcastListItemDateDay = ViewBindings.findChildViewById(rootView, id);
      if (podcastListItemDateDay == null) {
        break missingId;
      }

      id = R.id.podcast_list_item_date_month;
      TextView podcastListItemDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (podcastListItemDateMonth == null) {
        break missingId;
      }

      id = R.id.podcast_list_item_title;
      TextView podcastListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastListItemTitle == null) {
        break missingId;
      }

      id = R.id.podcast_list_now_playing;
      View podcastListNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (podcastListNowPlaying == null) {
        break missingId;
      }

      // The root doubles as the background field; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout podcastListItemBackground = (LinearLayout) rootView;

      return new PodcastListItemBinding((LinearLayout) rootView, podcastListItemBackground, podcastListItemDateDay, podcastListItemDateMonth, podcastListItemTitle, podcastListNowPlaying);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
