/*
 * View binding for student_schedule_empty_period, a CardView holding one TextView. bind needs only
 * the empty_period_text lookup to succeed. The root card is then stored both as rootView and as
 * emptyPeriodCardview. inflate builds the card detached, optionally adds it to the parent, and
 * hands it to bind.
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
 * Holds the views of student_schedule_empty_period that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class StudentScheduleEmptyPeriodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView instance as rootView.
   */
  @NonNull
  public final CardView emptyPeriodCardview;

  @NonNull
  public final TextView emptyPeriodText;

  /**
   * Only bind calls this, after empty_period_text is found.
   */
  private StudentScheduleEmptyPeriodBinding(@NonNull CardView rootView, @NonNull CardView emptyPeriodCardview, @NonNull TextView emptyPeriodText) {
    this.rootView = rootView;
    this.emptyPeriodCardview = emptyPeriodCardview;
    this.emptyPeriodText = emptyPeriodText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentScheduleEmptyPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentScheduleEmptyPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the card itself rather than the parent.
    View root = inflater.inflate(R.layout.student_schedule_empty_period, parent, false);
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
  public static StudentScheduleEmptyPeriodBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only ever name empty_period_text.
    missingId: {
      id = R.id.empty_period_text;
      // A null here means no view under the root carries the id.
      TextView emptyPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPeriodText == null) {
        break missingId;
      }

      // Casts the root for the named field; a root that is not a CardView throws
      // ClassCastException here.
      CardView emptyPeriodCardview = (CardView) rootView;

      return new StudentScheduleEmptyPeriodBinding((CardView) rootView, emptyPeriodCardview, emptyPeriodText);
    }
    // id is always R.id.empty_period_text when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
