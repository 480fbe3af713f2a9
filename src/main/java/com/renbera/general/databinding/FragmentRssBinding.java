/*
 * Wraps an inflated fragment_rss tree with a FrameLayout root, exposing a RecyclerView and a
 * SwipeRefreshLayout as final fields. Both inflate overloads inflate without attaching, optionally
 * add the root to a parent, then call bind. bind finds the two views in order and throws on the
 * first one that is absent.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Holds the views of fragment_rss that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class FragmentRssBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rssRecyclerview;

  @NonNull
  public final SwipeRefreshLayout rssSwipeRefreshLayout;

  private FragmentRssBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rssRecyclerview, @NonNull SwipeRefreshLayout rssSwipeRefreshLayout) {
    this.rootView = rootView;
    this.rssRecyclerview = rssRecyclerview;
    this.rssSwipeRefreshLayout = rssSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root that bind expects; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rss, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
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
  public static FragmentRssBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rss_recyclerview is checked first, so when both ids are absent the message names it.
      id = R.id.rss_recyclerview;
      RecyclerView rssRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rssRecyclerview == null) {
        break missingId;
      }

      id = R.id.rss_swipe_refresh_layout;
      SwipeRefreshLayout rssSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rssSwipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even after both lookups
      // succeed.
      return new FragmentRssBinding((FrameLayout) rootView, rssRecyclerview, rssSwipeRefreshLayout);
    }
    // Reached only through break, with id holding the failed id, which getResourceName renders as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
