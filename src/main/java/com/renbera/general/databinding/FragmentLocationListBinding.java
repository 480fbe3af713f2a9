/*
 * Binds a location list layout whose FrameLayout root holds a RecyclerView and a
 * SwipeRefreshLayout. inflate builds R.layout.fragment_location_list, and bind finds both children
 * by id before the private constructor stores them. No refresh listener or adapter is set here, so
 * callers wire those after binding.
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

public final class FragmentLocationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView locationListRecyclerview;

  @NonNull
  public final SwipeRefreshLayout locationSwipeLayout;

  private FragmentLocationListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView locationListRecyclerview,
      @NonNull SwipeRefreshLayout locationSwipeLayout) {
    this.rootView = rootView;
    this.locationListRecyclerview = locationListRecyclerview;
    this.locationSwipeLayout = locationSwipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout itself. parent only shapes its layout params, and
    // it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Both lookups search every view below rootView, so the recycler is found whether or not it
    // sits inside the swipe layout.
    missingId: {
      id = R.id.location_list_recyclerview;
      RecyclerView locationListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (locationListRecyclerview == null) {
        break missingId;
      }

      id = R.id.location_swipe_layout;
      SwipeRefreshLayout locationSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationSwipeLayout == null) {
        break missingId;
      }

      // Needs a FrameLayout root. If the recycler was found but location_swipe_layout was not,
      // this line is skipped and that id is reported.
      return new FragmentLocationListBinding((FrameLayout) rootView, locationListRecyclerview,
          locationSwipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
