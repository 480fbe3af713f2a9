/*
 * Binds student_homework_lock_state, giving typed access to a Guideline and an ImageView inside a
 * ConstraintLayout root. Both inflate overloads end in bind, which requires both children to be
 * found. If either is missing, bind throws a NullPointerException naming the missing ID.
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

public final class StudentHomeworkLockStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView;

  private StudentHomeworkLockStateBinding(@NonNull ConstraintLayout rootView,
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
  public static StudentHomeworkLockStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentHomeworkLockStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation uses its layout params. Attaching is a separate
    // addView step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.student_homework_lock_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentHomeworkLockStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // guideline9 is checked before imageView, so that is the ID reported when both are missing.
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

      // The root cast happens last. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      return new StudentHomeworkLockStateBinding((ConstraintLayout) rootView, guideline9, imageView);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
