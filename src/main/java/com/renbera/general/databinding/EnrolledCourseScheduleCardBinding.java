/*
 * Gives typed access to a schedule card built from enrolled_course_schedule_card. bind finds the
 * schedule name text by id, throwing if it is absent. The card holding it is the root CardView
 * itself, so scheduleNameCardView and getRoot return the same object.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class EnrolledCourseScheduleCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView scheduleName;

  /**
   * This is the same view as rootView, taken by cast in bind.
   */
  @NonNull
  public final CardView scheduleNameCardView;

  private EnrolledCourseScheduleCardBinding(@NonNull CardView rootView,
      @NonNull TextView scheduleName, @NonNull CardView scheduleNameCardView) {
    this.rootView = rootView;
    this.scheduleName = scheduleName;
    this.scheduleNameCardView = scheduleNameCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrolledCourseScheduleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrolledCourseScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.enrolled_course_schedule_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrolledCourseScheduleCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Only the schedule_name lookup can break out to the throw. The card step has no missing-view
    // path.
    missingId: {
      id = R.id.schedule_name;
      TextView scheduleName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleName == null) {
        break missingId;
      }

      // The card carries the root's own id, so it is cast rather than searched for. A non-CardView
      // root throws ClassCastException here.
      CardView scheduleNameCardView = (CardView) rootView;

      return new EnrolledCourseScheduleCardBinding((CardView) rootView, scheduleName,
          scheduleNameCardView);
    }
    // This is reached only when schedule_name is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
