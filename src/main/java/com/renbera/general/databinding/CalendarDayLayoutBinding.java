/*
 * Binds one calendar day cell: a day-number text and two indicator images for events and
 * selection, all inside a ConstraintLayout root. The root itself also fills the calendarDayLayout
 * field, so that field needs no lookup. bind casts the root first, then looks up the three
 * children in order and throws, naming the first id it cannot find.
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

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because the cell layout is the root.
   */
  @NonNull
  public final ConstraintLayout calendarDayLayout;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final ImageView eventIndicator;

  @NonNull
  public final ImageView selectedIndicator;

  private CalendarDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarDayLayout, @NonNull TextView calendarDayText,
      @NonNull ImageView eventIndicator, @NonNull ImageView selectedIndicator) {
    this.rootView = rootView;
    this.calendarDayLayout = calendarDayLayout;
    this.calendarDayText = calendarDayText;
    this.eventIndicator = eventIndicator;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A wrong root type therefore fails with
      // ClassCastException before a missing child id could be reported.
      ConstraintLayout calendarDayLayout = (ConstraintLayout) rootView;
      // This id is written in camel case, unlike the two indicator ids below, and must match the
      // layout exactly.
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.event_indicator;
      ImageView eventIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventIndicator == null) {
        break missingId;
      }

      // Being checked last, selected_indicator is named only if both earlier lookups succeeded.
      id = R.id.selected_indicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      return new CalendarDayLayoutBinding((ConstraintLayout) rootView, calendarDayLayout,
          calendarDayText, eventIndicator, selectedIndicator);
    }
    // id still holds the id of the failed lookup, and it is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
