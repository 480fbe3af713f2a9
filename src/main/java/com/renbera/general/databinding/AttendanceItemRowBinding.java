/*
 * Declares the typed view fields of the attendance item row and the AttendanceDetail it shows,
 * plus static entry points that create or attach the binding. Each overload without a component
 * fills in the default component from DataBindingUtil and forwards. The forwarded calls pass the
 * attendance_item_row layout id to the base class's inflateInternal or bind. setAttendanceItem is
 * left to the concrete subclass, and getAttendanceItem returns whatever mAttendanceItem currently
 * holds. The constructor gives the component, root and local field count to the base class before
 * it stores the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.renbera.general.R;
import com.renbera.modules.factsfamily.api.model.AttendanceDetail;

/**
 * Data-binding base for attendance_item_row; the generated Impl supplies the bindings.
 */
public abstract class AttendanceItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendanceClass;

  @NonNull
  public final TextView attendanceCode;

  @NonNull
  public final TextView attendanceDate;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final ImageView rowArrow;

  @NonNull
  public final LinearLayout rowLayout;

  @Bindable
  protected AttendanceDetail mAttendanceItem;

  /**
   * The views arrive already looked up and are only stored here. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected AttendanceItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attendanceClass, TextView attendanceCode, TextView attendanceDate, TextView commentLabel, LinearLayout commentLayout, TextView commentText, TextView descriptionLabel, LinearLayout descriptionLayout, TextView descriptionText, LinearLayout expandedLayout, ImageView rowArrow, LinearLayout rowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceClass = attendanceClass;
    this.attendanceCode = attendanceCode;
    this.attendanceDate = attendanceDate;
    this.commentLabel = commentLabel;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.descriptionLabel = descriptionLabel;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.expandedLayout = expandedLayout;
    this.rowArrow = rowArrow;
    this.rowLayout = rowLayout;
  }

  public abstract void setAttendanceItem(@Nullable AttendanceDetail attendanceItem);

  @Nullable
  public AttendanceDetail getAttendanceItem() {
    return mAttendanceItem;
  }

  @NonNull
  public static AttendanceItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component at call time, so a default set later is used by later calls.
    // The parent and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AttendanceItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new row is added to root as part of inflation.
    return ViewDataBinding.<AttendanceItemRowBinding>inflateInternal(inflater, R.layout.attendance_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AttendanceItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the row's root are not turned into layout
    // parameters for any container.
    return ViewDataBinding.<AttendanceItemRowBinding>inflateInternal(inflater, R.layout.attendance_item_row, null, false, component);
  }

  @NonNull
  public static AttendanceItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AttendanceItemRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's bind receives this layout's id, and its result is cast to this type.
    return (AttendanceItemRowBinding)bind(component, view, R.layout.attendance_item_row);
  }
}
