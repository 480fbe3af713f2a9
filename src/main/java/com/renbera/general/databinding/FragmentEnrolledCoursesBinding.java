/*
 * Builds a typed handle over the enrolled-courses layout, whose ConstraintLayout root holds one
 * RecyclerView. Both inflate overloads end in bind. bind looks up the list by ID and either
 * returns a binding holding the root and the list, or throws with the name of the ID it could not
 * find.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Instances come only from bind, which builds one only after its lookup succeeds, so
 * enrolledCoursesRecyclerView is never null.
 */
public final class FragmentEnrolledCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView enrolledCoursesRecyclerView;

  private FragmentEnrolledCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView enrolledCoursesRecyclerView) {
    this.rootView = rootView;
    this.enrolledCoursesRecyclerView = enrolledCoursesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrolledCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrolledCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent can supply layout parameters
    // without adding the view twice. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_enrolled_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrolledCoursesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.enrolled_courses_recycler_view;
      RecyclerView enrolledCoursesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCoursesRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEnrolledCoursesBinding((ConstraintLayout) rootView,
          enrolledCoursesRecyclerView);
    }
    // Reached only after a break; id still holds the ID that was not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
