/*
 * Gives typed access to the FrameLayout root of fragment_student_slider and to the RecyclerView
 * with id studentSliderRV inside it. Either inflate overload inflates the layout without
 * attaching, adds it to the parent only when asked, then calls bind. bind requires that one child
 * and otherwise throws a NullPointerException naming its id.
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

public final class FragmentStudentSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView studentSliderRV;

  private FragmentStudentSliderBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView studentSliderRV) {
    this.rootView = rootView;
    this.studentSliderRV = studentSliderRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that suit the parent,
    // while still returning the layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_student_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentSliderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.studentSliderRV;
      RecyclerView studentSliderRV = ViewBindings.findChildViewById(rootView, id);
      if (studentSliderRV == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root that is not a FrameLayout fails
      // here with ClassCastException.
      return new FragmentStudentSliderBinding((FrameLayout) rootView, studentSliderRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
