/*
 * Wraps the expanded video feed layout, a FrameLayout root with a single RecyclerView, in a typed
 * binding. Both inflate overloads end in bind. bind finds the list by ID and returns the binding,
 * or throws a NullPointerException naming the missing ID.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Built only through bind, so expandedVideoRecyclerview is non-null in every instance handed out.
 */
public final class FragmentExpandedVideoFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView expandedVideoRecyclerview;

  private FragmentExpandedVideoFeedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView expandedVideoRecyclerview) {
    this.rootView = rootView;
    this.expandedVideoRecyclerview = expandedVideoRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpandedVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpandedVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself; the parent is used only for layout parameters.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_expanded_video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpandedVideoFeedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.expanded_video_recyclerview;
      RecyclerView expandedVideoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (expandedVideoRecyclerview == null) {
        break missingId;
      }

      // A layout root that is not a FrameLayout throws ClassCastException at this cast.
      return new FragmentExpandedVideoFeedBinding((FrameLayout) rootView, expandedVideoRecyclerview);
    }
    // id holds the last ID assigned before the break, which here can only be the recycler's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
