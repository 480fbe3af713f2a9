/*
 * Holds typed references to the calendar_month_header views: a month-and-year label, seven legend
 * text views, and previous and next month images, all inside a root ConstraintLayout. inflate
 * loads the layout detached from any parent, optionally adds it with addView, and passes the root
 * to bind. bind casts the root, then looks up each child in a fixed order. It throws a
 * NullPointerException naming the first child it cannot find, so a binding is only returned when
 * all ten children exist.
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

public final class CalendarMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, exposed under this name.
   */
  @NonNull
  public final ConstraintLayout legendLayout;

  /**
   * The seven legendText fields are looked up one by one, numbered 1 to 7 as in their layout ids.
   */
  @NonNull
  public final TextView legendText1;

  @NonNull
  public final TextView legendText2;

  @NonNull
  public final TextView legendText3;

  @NonNull
  public final TextView legendText4;

  @NonNull
  public final TextView legendText5;

  @NonNull
  public final TextView legendText6;

  @NonNull
  public final TextView legendText7;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final ImageView nextMonthImage;

  @NonNull
  public final ImageView previousMonthImage;

  /**
   * bind passes the same root twice, as rootView and as legendLayout.
   */
  private CalendarMonthHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout legendLayout, @NonNull TextView legendText1,
      @NonNull TextView legendText2, @NonNull TextView legendText3, @NonNull TextView legendText4,
      @NonNull TextView legendText5, @NonNull TextView legendText6, @NonNull TextView legendText7,
      @NonNull TextView monthYearText, @NonNull ImageView nextMonthImage,
      @NonNull ImageView previousMonthImage) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
    this.legendText1 = legendText1;
    this.legendText2 = legendText2;
    this.legendText3 = legendText3;
    this.legendText4 = legendText4;
    this.legendText5 = legendText5;
    this.legendText6 = legendText6;
    this.legendText7 = legendText7;
    this.monthYearText = monthYearText;
    this.nextMonthImage = nextMonthImage;
    this.previousMonthImage = previousMonthImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout legendLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing the error names the earliest,
      // e.g. legendText1 before month_year_text.
      id = R.id.legendText1;
      TextView legendText1 = ViewBindings.findChildViewById(rootView, id);
      if (legendText1 == null) {
        break missingId;
      }

      id = R.id.legendText2;
      TextView legendText2 = ViewBindings.findChildViewById(rootView, id);
      if (legendText2 == null) {
        break missingId;
      }

      id = R.id.legendText3;
      TextView legendText3 = ViewBindings.findChildViewById(rootView, id);
      if (legendText3 == null) {
        break missingId;
      }

      id = R.id.legendText4;
      TextView legendText4 = ViewBindings.findChildViewById(rootView, id);
      if (legendText4 == null) {
        break missingId;
      }

      id = R.id.legendText5;
      TextView legendText5 = ViewBindings.findChildViewById(rootView, id);
      if (legendText5 == null) {
        break missingId;
      }

      id = R.id.legendText6;
      TextView legendText6 = ViewBindings.findChildViewById(rootView, id);
      if (legendText6 == null) {
        break missingId;
      }

      id = R.id.legendText7;
      TextView legendText7 = ViewBindings.findChildViewById(rootView, id);
      if (legendText7 == null) {
        break missingId;
      }

      id = R.id.month_year_text;
      TextView monthYearText = ViewBindings.findChildViewById(rootView, id);
      if (monthYearText == null) {
        break missingId;
      }

      // The image ids are camel-case while the month label uses month_year_text; each R.id name
      // here must match the layout exactly.
      id = R.id.nextMonthImage;
      ImageView nextMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthImage == null) {
        break missingId;
      }

      id = R.id.previousMonthImage;
      ImageView previousMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new CalendarMonthHeaderBinding((ConstraintLayout) rootView, legendLayout, legendText1,
          legendText2, legendText3, legendText4, legendText5, legendText6, legendText7,
          monthYearText, nextMonthImage, previousMonthImage);
    }
    // id still holds the failed lookup's id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
