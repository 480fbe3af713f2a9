/*
 * Gives typed access to the views of the attendance screen: spinners for school, term, class and
 * code, a recycler with its header row, a loading indicator, several state frames and a student
 * slider frame. inflate builds the view tree without attaching it, adds it to the parent if asked,
 * and hands the root to bind. bind looks up fifteen ids in a fixed order and creates the object
 * only when all of them are found. An instance keeps no state beyond these references, and getRoot
 * returns the root that bind cast to LinearLayout.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Holds the views of fragment_attendance that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class FragmentAttendanceBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. The public fields are the views found by id
   * below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout accountPastDueState;

  @NonNull
  public final FrameLayout attendanceNotEnabledState;

  @NonNull
  public final RecyclerView attendanceRecycler;

  @NonNull
  public final Spinner classSelector;

  @NonNull
  public final Spinner codeSelector;

  @NonNull
  public final FrameLayout emptyState;

  @NonNull
  public final FrameLayout errorState;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final Spinner schoolSelector;

  @NonNull
  public final LinearLayout schoolSelectorLayout;

  @NonNull
  public final ImageView schoolSpinnerIndicator;

  @NonNull
  public final FrameLayout studentSliderFragment;

  @NonNull
  public final Spinner termSelector;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private FragmentAttendanceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout accountPastDueState, @NonNull FrameLayout attendanceNotEnabledState, @NonNull RecyclerView attendanceRecycler, @NonNull Spinner classSelector, @NonNull Spinner codeSelector, @NonNull FrameLayout emptyState, @NonNull FrameLayout errorState, @NonNull LinearLayout flowLayout, @NonNull LinearLayout headerRow, @NonNull ProgressBar loadingIcon, @NonNull Spinner schoolSelector, @NonNull LinearLayout schoolSelectorLayout, @NonNull ImageView schoolSpinnerIndicator, @NonNull FrameLayout studentSliderFragment, @NonNull Spinner termSelector) {
    this.rootView = rootView;
    this.accountPastDueState = accountPastDueState;
    this.attendanceNotEnabledState = attendanceNotEnabledState;
    this.attendanceRecycler = attendanceRecycler;
    this.classSelector = classSelector;
    this.codeSelector = codeSelector;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.flowLayout = flowLayout;
    this.headerRow = headerRow;
    this.loadingIcon = loadingIcon;
    this.schoolSelector = schoolSelector;
    this.schoolSelectorLayout = schoolSelectorLayout;
    this.schoolSpinnerIndicator = schoolSpinnerIndicator;
    this.studentSliderFragment = studentSliderFragment;
    this.termSelector = termSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. The parent only supplies layout
    // parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // id is set before each lookup. If the code breaks out of the block, id still holds the id
    // that was not found.
    int id;
    // A break leaves this labeled block, skips the constructor call and falls through to the
    // throw. The normal path returns from inside the block.
    missingId: {
      id = R.id.account_past_due_state;
      FrameLayout accountPastDueState = ViewBindings.findChildViewById(rootView, id);
      if (accountPastDueState == null) {
        break missingId;
      }

      // The order of these checks decides which id is named when several are missing. For example,
      // if both empty_state and term_selector are absent, the message names empty_state because it
      // is checked first.
      id = R.id.attendance_not_enabled_State;
      FrameLayout attendanceNotEnabledState = ViewBindings.findChildViewById(rootView, id);
      if (attendanceNotEnabledState == null) {
        break missingId;
      }

      id = R.id.attendance_recycler;
      RecyclerView attendanceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attendanceRecycler == null) {
        break missingId;
      }

      id = R.id.class_selector;
      Spinner classSelector = ViewBindings.findChildViewById(rootView, id);
      if (classSelector == null) {
        break missingId;
      }

      id = R.id.code_selector;
      Spinner codeSelector = ViewBindings.findChildViewById(rootView, id);
      if (codeSelector == null) {
        break missingId;
      }

      id = R.id.empty_state;
      FrameLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.error_state;
      FrameLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.header_row;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.school_selector;
      Spinner schoolSelector = ViewBindings.findChildViewById(rootView, id);
      if (schoolSelector == null) {
        break missingId;
      }

      id = R.id.school_selector_layout;
      LinearLayout schoolSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolSelectorLayout == null) {
        break missingId;
      }

      id = R.id.school_spinner_indicator;
      ImageView schoolSpinnerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (schoolSpinnerIndicator == null) {
        break missingId;
      }

      id = R.id.studentSliderFragment;
      FrameLayout studentSliderFragment = ViewBindings.findChildViewById(rootView, id);
      if (studentSliderFragment == null) {
        break missingId;
      }

      id = R.id.term_selector;
      Spinner termSelector = ViewBindings.findChildViewById(rootView, id);
      if (termSelector == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The arguments follow
      // the constructor's alphabetical parameter order.
      return new FragmentAttendanceBinding((LinearLayout) rootView, accountPastDueState, attendanceNotEnabledState, attendanceRecycler, classSelector, codeSelector, emptyState, errorState, flowLayout, headerRow, loadingIcon, schoolSelector, schoolSelectorLayout, schoolSpinnerIndicator, studentSliderFragment, termSelector);
    }
    // getResourceName returns the full package:type/entry form, so for a missing class_selector
    // the message ends in :id/class_selector.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a missing view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
