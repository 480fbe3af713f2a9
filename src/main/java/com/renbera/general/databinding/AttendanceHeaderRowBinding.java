/*
 * Gives typed access to four views of the attendance_header_row layout: the headerRow linear
 * layout and three text views. The overloads without a component fill in the default binding
 * component and call the Object-taking ones. Those inflate R.layout.attendance_header_row through
 * ViewDataBinding or bind a view that already holds that layout. The subclass constructor supplies
 * the four views.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.renbera.general.R;

/**
 * Data-binding base for attendance_header_row; the generated Impl supplies the bindings.
 */
public abstract class AttendanceHeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerClass;

  @NonNull
  public final TextView headerCode;

  @NonNull
  public final TextView headerDate;

  @NonNull
  public final LinearLayout headerRow;

  /**
   * The arguments must come in the order class, code, date, row; swapping two text views would
   * still compile but bind the wrong views.
   */
  protected AttendanceHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerClass, TextView headerCode, TextView headerDate, LinearLayout headerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerClass = headerClass;
    this.headerCode = headerCode;
    this.headerDate = headerDate;
    this.headerRow = headerRow;
  }

  @NonNull
  public static AttendanceHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AttendanceHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceHeaderRowBinding>inflateInternal(inflater, R.layout.attendance_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AttendanceHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is made with no parent, so the caller attaches it itself.
    return ViewDataBinding.<AttendanceHeaderRowBinding>inflateInternal(inflater, R.layout.attendance_header_row, null, false, component);
  }

  @NonNull
  public static AttendanceHeaderRowBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AttendanceHeaderRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a row view that was already inflated from this layout.
    return (AttendanceHeaderRowBinding)bind(component, view, R.layout.attendance_header_row);
  }
}
