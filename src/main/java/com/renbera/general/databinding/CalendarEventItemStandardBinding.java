/*
 * Gives typed access to the six views of calendar_event_item_standard: the title, date-time and
 * location texts, their clock and location icons, and the root ConstraintLayout. No bindable
 * variable is declared, so callers set text on the views directly after creating the binding. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * on. The others ask ViewDataBinding for the binding registered under this layout id, which
 * CalendarEventItemStandardBindingImpl fills from the inflated views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class CalendarEventItemStandardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clockIc;

  @NonNull
  public final TextView eventDateTime;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView locationIc;

  @NonNull
  public final ConstraintLayout standardEventLayout;

  /**
   * Fields are assigned in this parameter order, which differs from the array index order
   * CalendarEventItemStandardBindingImpl reads them in, so adding a view needs matching edits in
   * both places.
   */
  protected CalendarEventItemStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clockIc, TextView eventDateTime, TextView eventLocation,
      TextView eventTitle, ImageView locationIc, ConstraintLayout standardEventLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockIc = clockIc;
    this.eventDateTime = eventDateTime;
    this.eventLocation = eventLocation;
    this.eventTitle = eventTitle;
    this.locationIc = locationIc;
    this.standardEventLayout = standardEventLayout;
  }

  @NonNull
  public static CalendarEventItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarEventItemStandardBinding>inflateInternal(inflater, R.layout.calendar_event_item_standard, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventItemStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params; the caller adds the returned root to a
    // parent.
    return ViewDataBinding.<CalendarEventItemStandardBinding>inflateInternal(inflater, R.layout.calendar_event_item_standard, null, false, component);
  }

  public static CalendarEventItemStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventItemStandardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (CalendarEventItemStandardBinding)bind(component, view, R.layout.calendar_event_item_standard);
  }
}
