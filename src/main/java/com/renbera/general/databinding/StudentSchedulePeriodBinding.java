/*
 * View binding for student_schedule_period: a LinearLayout root with a header TextView and a
 * start-end time TextView. inflate creates the layout without attaching it, adds it to the parent
 * when asked, then calls bind. bind looks up cellHeader before cellStartEndTime and returns a
 * binding only when both exist. Any absent id ends in a NullPointerException that names it.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Holds the views of student_schedule_period that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class StudentSchedulePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellHeader;

  @NonNull
  public final TextView cellStartEndTime;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private StudentSchedulePeriodBinding(@NonNull LinearLayout rootView, @NonNull TextView cellHeader, @NonNull TextView cellStartEndTime) {
    this.rootView = rootView;
    this.cellHeader = cellHeader;
    this.cellStartEndTime = cellStartEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentSchedulePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentSchedulePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives this item's root rather than the parent.
    View root = inflater.inflate(R.layout.student_schedule_period, parent, false);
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
  public static StudentSchedulePeriodBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error path can name the one that failed.
    int id;
    missingId: {
      // These ids are written in camelCase, so the field names match them unchanged.
      id = R.id.cellHeader;
      TextView cellHeader = ViewBindings.findChildViewById(rootView, id);
      if (cellHeader == null) {
        break missingId;
      }

      // Reached only when cellHeader was found; if both are absent, the message names cellHeader.
      id = R.id.cellStartEndTime;
      TextView cellStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (cellStartEndTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout but, unlike the TextViews, it is not checked by id.
      return new StudentSchedulePeriodBinding((LinearLayout) rootView, cellHeader, cellStartEndTime);
    }
    // getResourceName turns the failing id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
