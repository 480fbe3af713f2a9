/*
 * Abstract data-binding base for a calendar event item. It holds eight views as final fields and
 * one bindable String, mData. getData only reads mData, and setData is abstract, so storing the
 * value and updating views is left to the concrete subclass. The static inflate and bind methods
 * go through ViewDataBinding and DataBindingUtil. Their non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(), and the others accept a component explicitly.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class CalendarEventItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarEventDisclosureArrow;

  @NonNull
  public final LinearLayout calendarEventItemAccentColor;

  @NonNull
  public final TextView calendarEventItemDayLabel;

  @NonNull
  public final TextView calendarEventItemEventName;

  @NonNull
  public final TextView calendarEventItemEventTime;

  @NonNull
  public final TextView calendarEventItemMonthLabel;

  @NonNull
  public final LinearLayout calendarItemContainer;

  @NonNull
  public final ConstraintLayout eventItemLayout;

  @Bindable
  protected String mData;

  protected CalendarEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarEventDisclosureArrow, LinearLayout calendarEventItemAccentColor,
      TextView calendarEventItemDayLabel, TextView calendarEventItemEventName,
      TextView calendarEventItemEventTime, TextView calendarEventItemMonthLabel,
      LinearLayout calendarItemContainer, ConstraintLayout eventItemLayout) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarEventDisclosureArrow = calendarEventDisclosureArrow;
    this.calendarEventItemAccentColor = calendarEventItemAccentColor;
    this.calendarEventItemDayLabel = calendarEventItemDayLabel;
    this.calendarEventItemEventName = calendarEventItemEventName;
    this.calendarEventItemEventTime = calendarEventItemEventTime;
    this.calendarEventItemMonthLabel = calendarEventItemMonthLabel;
    this.calendarItemContainer = calendarItemContainer;
    this.eventItemLayout = eventItemLayout;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means this call and the four-argument overload given that same
    // component produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the calendar event layout and returns its binding, typed here
    // through the explicit type argument.
    return ViewDataBinding.<CalendarEventItemBinding>inflateInternal(inflater, R.layout.calendar_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<CalendarEventItemBinding>inflateInternal(inflater, R.layout.calendar_event_item, null, false, component);
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told which layout id the view belongs to, and its result is cast to this
    // type.
    return (CalendarEventItemBinding)bind(component, view, R.layout.calendar_event_item);
  }
}
