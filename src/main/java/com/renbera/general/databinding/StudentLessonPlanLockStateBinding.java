/*
 * Binds student_lesson_plan_lock_state, holding a Guideline and an ImageView found under a
 * ConstraintLayout root. Inflation and binding share one path through bind, which needs both IDs
 * present and reports the first missing one by resource name.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class StudentLessonPlanLockStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView;

  private StudentLessonPlanLockStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline9, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.guideline9 = guideline9;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentLessonPlanLockStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentLessonPlanLockStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used at this step only to build layout params. The view is attached below only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.student_lesson_plan_lock_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentLessonPlanLockStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // guideline9 is looked up before imageView, so a tree lacking both reports guideline9.
      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another type throws
      // ClassCastException here.
      return new StudentLessonPlanLockStateBinding((ConstraintLayout) rootView, guideline9,
          imageView);
    }
    // Only a break reaches this line. id then holds the failed ID, and getResourceName makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
