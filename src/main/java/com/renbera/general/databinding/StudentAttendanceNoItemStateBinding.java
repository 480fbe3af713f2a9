/*
 * Binds student_attendance_no_item_state, exposing two ImageViews (check_background and
 * no_item_icon) and the no_item_message TextView under a ConstraintLayout root. Either inflate
 * overload funnels into bind, which resolves the three children in order and throws on the first
 * absent one. The resulting fields are final and non-null for the binding's lifetime.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class StudentAttendanceNoItemStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBackground;

  @NonNull
  public final ImageView noItemIcon;

  @NonNull
  public final TextView noItemMessage;

  private StudentAttendanceNoItemStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBackground, @NonNull ImageView noItemIcon,
      @NonNull TextView noItemMessage) {
    this.rootView = rootView;
    this.checkBackground = checkBackground;
    this.noItemIcon = noItemIcon;
    this.noItemMessage = noItemMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentAttendanceNoItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAttendanceNoItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params. The addView
    // call then attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.student_attendance_no_item_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentAttendanceNoItemStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is check_background, then no_item_icon, then no_item_message. When more than one is
      // missing, the one reported is the earliest in this order.
      id = R.id.check_background;
      ImageView checkBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkBackground == null) {
        break missingId;
      }

      id = R.id.no_item_icon;
      ImageView noItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (noItemIcon == null) {
        break missingId;
      }

      id = R.id.no_item_message;
      TextView noItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemMessage == null) {
        break missingId;
      }

      // The root is cast here, after all lookups succeed, so the layout root must be a
      // ConstraintLayout.
      return new StudentAttendanceNoItemStateBinding((ConstraintLayout) rootView, checkBackground,
          noItemIcon, noItemMessage);
    }
    // The block exits normally only through the return above, so this code runs only after a
    // break. At that point id is the ID that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
