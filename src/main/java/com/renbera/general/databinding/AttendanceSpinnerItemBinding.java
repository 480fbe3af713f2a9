/*
 * Binds a one-view layout whose root is itself the schoolTerm TextView, so getRoot and schoolTerm
 * return the same object. bind does no child lookup and only casts the root.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class AttendanceSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView schoolTerm;

  private AttendanceSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView schoolTerm) {
    this.rootView = rootView;
    this.schoolTerm = schoolTerm;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.attendance_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceSpinnerItemBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null would succeed and yield a binding with null
    // fields. Failing here gives a clear error instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView schoolTerm = (TextView) rootView;

    return new AttendanceSpinnerItemBinding((TextView) rootView, schoolTerm);
  }
}
