/*
 * Gives typed access to a course card built from enrolled_course_card. The card's root is a
 * CardView, exposed both as cardView and through getRoot. bind looks up the class id, class name,
 * classroom, divider and teacher name views in order, and throws, naming the first missing one.
 * This way a returned binding never has a null field.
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

public final class EnrolledCourseCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same CardView as rootView, taken from the root rather than found among its
   * children.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView classId;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classroom;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView teacherName;

  /**
   * Private; bind calls it only after every lookup succeeds.
   */
  private EnrolledCourseCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView classId, @NonNull TextView className, @NonNull TextView classroom,
      @NonNull View divider, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.classId = classId;
    this.className = className;
    this.classroom = classroom;
    this.divider = divider;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrolledCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrolledCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; the parent only supplies layout params.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.enrolled_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrolledCourseCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-CardView root throws ClassCastException before
      // any missing view can be reported.
      CardView cardView = (CardView) rootView;

      id = R.id.class_id;
      TextView classId = ViewBindings.findChildViewById(rootView, id);
      if (classId == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.classroom;
      TextView classroom = ViewBindings.findChildViewById(rootView, id);
      if (classroom == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as a plain View, so any view with the divider id passes this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      return new EnrolledCourseCardBinding((CardView) rootView, cardView, classId, className,
          classroom, divider, teacherName);
    }
    // Example: if classroom is missing, class_id and class_name pass, id holds R.id.classroom, and
    // the message names classroom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
