/*
 * View binding for student_schedule_card: a CardView root holding four TextViews for class id,
 * class name, classroom and teacher name. inflate creates the card detached, adds it to the parent
 * only if asked, and passes it to bind. bind finds each TextView by id and either returns a
 * complete binding or throws. The root card has no named field and is reachable only through
 * getRoot.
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

/**
 * Holds the views of student_schedule_card that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class StudentScheduleCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView classId;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classroom;

  @NonNull
  public final TextView teacherName;

  /**
   * Only bind calls this, once all four TextViews are found.
   */
  private StudentScheduleCardBinding(@NonNull CardView rootView, @NonNull TextView classId, @NonNull TextView className, @NonNull TextView classroom, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.classId = classId;
    this.className = className;
    this.classroom = classroom;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentScheduleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the card itself and not the parent.
    View root = inflater.inflate(R.layout.student_schedule_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static StudentScheduleCardBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.class_id;
      // findChildViewById searches below rootView for the id. A null result jumps to the error
      // path with id still set to class_id.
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

      // The last check; reaching it means class_id, class_name and classroom were all found.
      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast needs the root to be a CardView, or
      // ClassCastException is thrown.
      return new StudentScheduleCardBinding((CardView) rootView, classId, className, classroom, teacherName);
    }
    // For example, if only teacher_name is absent, id holds R.id.teacher_name here and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
