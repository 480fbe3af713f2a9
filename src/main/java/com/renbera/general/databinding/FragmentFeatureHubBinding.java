/*
 * Gives typed access to the feature hub layout: a FrameLayout root holding one RecyclerView for
 * group features. inflate inflates the layout and passes the root to bind. bind resolves the list
 * by ID and returns a binding, or throws with the resource name of the absent view.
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
 * The constructor is private and bind calls it only after a non-null lookup, so
 * groupFeatureRecyclerView is always set.
 */
public final class FragmentFeatureHubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView groupFeatureRecyclerView;

  private FragmentFeatureHubBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView groupFeatureRecyclerView) {
    this.rootView = rootView;
    this.groupFeatureRecyclerView = groupFeatureRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the parent only sizes the view; adding it happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feature_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureHubBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.group_feature_recycler_view;
      RecyclerView groupFeatureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupFeatureRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentFeatureHubBinding((FrameLayout) rootView, groupFeatureRecyclerView);
    }
    // Builds the error text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
