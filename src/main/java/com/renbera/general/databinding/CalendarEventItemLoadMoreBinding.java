/*
 * Gives typed access to the views of the calendar_event_item_load_more layout and to one bindable
 * String, so callers can inflate the layout, or wrap a view already inflated from it, and then
 * push a value into it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads hand the
 * layout id to ViewDataBinding, which builds the concrete subclass. setData is implemented by that
 * subclass, and getData only reads the protected field the subclass is expected to keep current.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class CalendarEventItemLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadMoreLayout;

  @NonNull
  public final TextView loadMoreText;

  @NonNull
  public final LinearLayout loadMoreTextContainer;

  @NonNull
  public final ProgressBar loadingIcon;

  @Bindable
  protected String mData;

  /**
   * The first three arguments go straight to ViewDataBinding; the views are stored as given, so
   * the subclass decides which inflated view fills each field.
   */
  protected CalendarEventItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadMoreLayout, TextView loadMoreText, LinearLayout loadMoreTextContainer,
      ProgressBar loadingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLayout = loadMoreLayout;
    this.loadMoreText = loadMoreText;
    this.loadMoreTextContainer = loadMoreTextContainer;
    this.loadingIcon = loadingIcon;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarEventItemLoadMoreBinding>inflateInternal(inflater, R.layout.calendar_event_item_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the new view detached, so the caller must add
    // the returned root to a parent itself.
    return ViewDataBinding.<CalendarEventItemLoadMoreBinding>inflateInternal(inflater, R.layout.calendar_event_item_load_more, null, false, component);
  }

  public static CalendarEventItemLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventItemLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarEventItemLoadMoreBinding)bind(component, view, R.layout.calendar_event_item_load_more);
  }
}
