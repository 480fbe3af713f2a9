/*
 * Binds student_lesson_plan_lock_account_state, exposing a Guideline and an ImageView beneath a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which finds the two children by
 * ID in order and throws a NullPointerException naming the first ID it cannot resolve.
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

public final class StudentLessonPlanLockAccountStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView;

  private StudentLessonPlanLockAccountStateBinding(@NonNull ConstraintLayout rootView,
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
  public static StudentLessonPlanLockAccountStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentLessonPlanLockAccountStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied during inflation, but the view joins the parent only
    // through the addView below. That step runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.student_lesson_plan_lock_account_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentLessonPlanLockAccountStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so the failure path can report exactly which view
      // was missing. guideline9 comes first.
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

      // Casting the root here means a non-ConstraintLayout root fails with ClassCastException once
      // both children are found.
      return new StudentLessonPlanLockAccountStateBinding((ConstraintLayout) rootView, guideline9,
          imageView);
    }
    // id is the ID whose lookup returned null, turned into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
