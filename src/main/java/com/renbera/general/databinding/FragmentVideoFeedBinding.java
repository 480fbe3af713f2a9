/*
 * Gives typed access to the fragment_video_feed layout, a FrameLayout root containing a
 * RecyclerView and a SwipeRefreshLayout. Inflation feeds bind, which resolves the two children in
 * order and constructs the binding only when both exist.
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

public final class FragmentVideoFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView videoFeedRecyclerview;

  @NonNull
  public final SwipeRefreshLayout videoFeedRefreshLayout;

  private FragmentVideoFeedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView videoFeedRecyclerview,
      @NonNull SwipeRefreshLayout videoFeedRefreshLayout) {
    this.rootView = rootView;
    this.videoFeedRecyclerview = videoFeedRecyclerview;
    this.videoFeedRefreshLayout = videoFeedRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is only usable when attachToParent is false, since addView is called on parent
    // whenever attaching is requested; otherwise parent supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFeedBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is looked up before the refresh layout, so when both are absent the
    // exception names video_feed_recyclerview.
    missingId: {
      id = R.id.video_feed_recyclerview;
      RecyclerView videoFeedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoFeedRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_feed_refresh_layout;
      SwipeRefreshLayout videoFeedRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFeedRefreshLayout == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; the cast fails for any other root class.
      return new FragmentVideoFeedBinding((FrameLayout) rootView, videoFeedRecyclerview,
          videoFeedRefreshLayout);
    }
    // getResourceName turns the numeric ID kept in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
