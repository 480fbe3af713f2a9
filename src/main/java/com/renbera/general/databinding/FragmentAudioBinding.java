/*
 * Wraps the view tree inflated from R.layout.fragment_audio so callers reach its FrameLayout root,
 * a RecyclerView and a SwipeRefreshLayout through typed final fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which resolves each required child by id and throws
 * if any is absent, so a constructed binding holds non-null views.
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

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView audioRecycler;

  @NonNull
  public final SwipeRefreshLayout videoFeedRefreshLayout;

  /**
   * Private, so instances come only from bind, after it has found every required view.
   */
  private FragmentAudioBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView audioRecycler,
      @NonNull SwipeRefreshLayout videoFeedRefreshLayout) {
    this.rootView = rootView;
    this.audioRecycler = audioRecycler;
    this.videoFeedRefreshLayout = videoFeedRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the root
    // detached so attaching happens at most once, just below; attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order, so if both ids are absent the message names
    // audio_recycler, the first one tried.
    missingId: {
      id = R.id.audio_recycler;
      RecyclerView audioRecycler = ViewBindings.findChildViewById(rootView, id);
      if (audioRecycler == null) {
        break missingId;
      }

      id = R.id.video_feed_refresh_layout;
      SwipeRefreshLayout videoFeedRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFeedRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentAudioBinding((FrameLayout) rootView, audioRecycler, videoFeedRefreshLayout);
    }
    // getResourceName gives the full name of the id the block stopped on, for example
    // com.renbera.general:id/video_feed_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
