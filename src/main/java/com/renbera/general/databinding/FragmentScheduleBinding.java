/*
 * Holds typed references to the views of the fragment_schedule layout, so callers read fields
 * instead of repeating id lookups. Control enters through either inflate overload, which inflates
 * R.layout.fragment_schedule without attaching it, adds the root to the parent only when asked,
 * and hands the root to bind. bind looks up 36 descendant views by id in a fixed order. Only when
 * all of them are found does it pass them, with the root, to the private constructor. The first id
 * that is missing ends the search with a NullPointerException naming that id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and marked NonNull because bind never builds an object while any lookup has returned null.
 */
public final class FragmentScheduleBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. bind casts it to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids. An id already in camelCase, such as chipScroll, keeps its
   * spelling, while a snake_case id such as content_container becomes contentContainer.
   */
  @NonNull
  public final HorizontalScrollView chipScroll;

  /**
   * The fields capture the views present when bind ran. A view that is added to or replaced in the
   * hierarchy afterwards is not reflected here.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * dayChipGroup and scheduleChipGroup are separate ChipGroup views found under separate ids,
   * day_chip_group and schedule_chip_group, and this class links them in no way.
   */
  @NonNull
  public final ChipGroup dayChipGroup;

  @NonNull
  public final HorizontalScrollView dayChipScroll;

  @NonNull
  public final FrameLayout emptyState;

  @NonNull
  public final ConstraintLayout enrolledCourses;

  @NonNull
  public final ImageView enrolledCoursesIndicator;

  @NonNull
  public final TextView enrolledCoursesLabel;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final FrameLayout errorState;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView gradeLabel;

  @NonNull
  public final TextView gradeText;

  /**
   * The three Guideline fields are looked up and required like any other view, so removing or
   * renaming guideline6, guideline7 or guideline9 in the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView homeroomLabel;

  @NonNull
  public final TextView homeroomText;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final TextView locker1Label;

  @NonNull
  public final TextView locker1Text;

  @NonNull
  public final TextView locker2Label;

  @NonNull
  public final TextView locker2Text;

  @NonNull
  public final TextView lockerLabel;

  @NonNull
  public final ChipGroup scheduleChipGroup;

  @NonNull
  public final ConstraintLayout scheduleDetails;

  @NonNull
  public final ConstraintLayout scheduleDetailsContent;

  @NonNull
  public final ImageView scheduleDetailsIndicator;

  @NonNull
  public final TextView scheduleDetailsLabel;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final Spinner schoolSelector;

  @NonNull
  public final LinearLayout schoolSelectorLayout;

  @NonNull
  public final ImageView schoolSpinnerIndicator;

  @NonNull
  public final FrameLayout studentSliderFragment;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final TextView yearText;

  /**
   * Stores each argument in the field of the same name and checks nothing itself. The NonNull
   * contract rests on bind, the only caller shown, which passes only lookups that succeeded.
   */
  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView chipScroll, @NonNull ConstraintLayout contentContainer,
      @NonNull ChipGroup dayChipGroup, @NonNull HorizontalScrollView dayChipScroll,
      @NonNull FrameLayout emptyState, @NonNull ConstraintLayout enrolledCourses,
      @NonNull ImageView enrolledCoursesIndicator, @NonNull TextView enrolledCoursesLabel,
      @NonNull ImageView errorIcon, @NonNull FrameLayout errorState, @NonNull TextView errorText,
      @NonNull TextView gradeLabel, @NonNull TextView gradeText, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline9, @NonNull TextView homeroomLabel,
      @NonNull TextView homeroomText, @NonNull ProgressBar loadingIcon,
      @NonNull TextView locker1Label, @NonNull TextView locker1Text, @NonNull TextView locker2Label,
      @NonNull TextView locker2Text, @NonNull TextView lockerLabel,
      @NonNull ChipGroup scheduleChipGroup, @NonNull ConstraintLayout scheduleDetails,
      @NonNull ConstraintLayout scheduleDetailsContent, @NonNull ImageView scheduleDetailsIndicator,
      @NonNull TextView scheduleDetailsLabel, @NonNull RecyclerView scheduleRecyclerView,
      @NonNull Spinner schoolSelector, @NonNull LinearLayout schoolSelectorLayout,
      @NonNull ImageView schoolSpinnerIndicator, @NonNull FrameLayout studentSliderFragment,
      @NonNull TextView yearLabel, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.chipScroll = chipScroll;
    this.contentContainer = contentContainer;
    this.dayChipGroup = dayChipGroup;
    this.dayChipScroll = dayChipScroll;
    this.emptyState = emptyState;
    this.enrolledCourses = enrolledCourses;
    this.enrolledCoursesIndicator = enrolledCoursesIndicator;
    this.enrolledCoursesLabel = enrolledCoursesLabel;
    this.errorIcon = errorIcon;
    this.errorState = errorState;
    this.errorText = errorText;
    this.gradeLabel = gradeLabel;
    this.gradeText = gradeText;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline9 = guideline9;
    this.homeroomLabel = homeroomLabel;
    this.homeroomText = homeroomText;
    this.loadingIcon = loadingIcon;
    this.locker1Label = locker1Label;
    this.locker1Text = locker1Text;
    this.locker2Label = locker2Label;
    this.locker2Text = locker2Text;
    this.lockerLabel = lockerLabel;
    this.scheduleChipGroup = scheduleChipGroup;
    this.scheduleDetails = scheduleDetails;
    this.scheduleDetailsContent = scheduleDetailsContent;
    this.scheduleDetailsIndicator = scheduleDetailsIndicator;
    this.scheduleDetailsLabel = scheduleDetailsLabel;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.schoolSelector = schoolSelector;
    this.schoolSelectorLayout = schoolSelectorLayout;
    this.schoolSpinnerIndicator = schoolSpinnerIndicator;
    this.studentSliderFragment = studentSliderFragment;
    this.yearLabel = yearLabel;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent is passed only so
    // the root gets layout params that suit it. Attaching separately below keeps the returned view
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed check breaks out of this labeled block to the error code after it. The block can
    // only be left normally by its final return.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the id that was not
      // found.
      id = R.id.chipScroll;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches. The target type comes from the variable, so a view with the right id
      // but an incompatible class fails with ClassCastException rather than yielding null.
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      // Checks run in field order. Reordering them only changes which id is reported when several
      // are missing: with both content_container and year_text absent, content_container is named.
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.day_chip_group;
      ChipGroup dayChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (dayChipGroup == null) {
        break missingId;
      }

      id = R.id.dayChipScroll;
      HorizontalScrollView dayChipScroll = ViewBindings.findChildViewById(rootView, id);
      if (dayChipScroll == null) {
        break missingId;
      }

      id = R.id.empty_state;
      FrameLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.enrolled_courses;
      ConstraintLayout enrolledCourses = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCourses == null) {
        break missingId;
      }

      id = R.id.enrolled_courses_indicator;
      ImageView enrolledCoursesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCoursesIndicator == null) {
        break missingId;
      }

      id = R.id.enrolled_courses_label;
      TextView enrolledCoursesLabel = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCoursesLabel == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_state;
      FrameLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.grade_label;
      TextView gradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (gradeLabel == null) {
        break missingId;
      }

      id = R.id.grade_text;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.homeroom_label;
      TextView homeroomLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeroomLabel == null) {
        break missingId;
      }

      id = R.id.homeroom_text;
      TextView homeroomText = ViewBindings.findChildViewById(rootView, id);
      if (homeroomText == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.locker1Label;
      TextView locker1Label = ViewBindings.findChildViewById(rootView, id);
      if (locker1Label == null) {
        break missingId;
      }

      id = R.id.locker1Text;
      TextView locker1Text = ViewBindings.findChildViewById(rootView, id);
      if (locker1Text == null) {
        break missingId;
      }

      id = R.id.locker2Label;
      TextView locker2Label = ViewBindings.findChildViewById(rootView, id);
      if (locker2Label == null) {
        break missingId;
      }

      id = R.id.locker2Text;
      TextView locker2Text = ViewBindings.findChildViewById(rootView, id);
      if (locker2Text == null) {
        break missingId;
      }

      id = R.id.locker_label;
      TextView lockerLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockerLabel == null) {
        break missingId;
      }

      id = R.id.schedule_chip_group;
      ChipGroup scheduleChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleChipGroup == null) {
        break missingId;
      }

      id = R.id.schedule_details;
      ConstraintLayout scheduleDetails = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetails == null) {
        break missingId;
      }

      id = R.id.schedule_details_content;
      ConstraintLayout scheduleDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetailsContent == null) {
        break missingId;
      }

      id = R.id.schedule_details_indicator;
      ImageView scheduleDetailsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetailsIndicator == null) {
        break missingId;
      }

      id = R.id.schedule_details_label;
      TextView scheduleDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetailsLabel == null) {
        break missingId;
      }

      id = R.id.schedule_recycler_view;
      RecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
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

      id = R.id.year_label;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      // This is the last check; past it, all 36 locals are non-null.
      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so with a child missing the
      // NullPointerException is thrown even if the root is also the wrong type.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, chipScroll, contentContainer,
          dayChipGroup, dayChipScroll, emptyState, enrolledCourses, enrolledCoursesIndicator,
          enrolledCoursesLabel, errorIcon, errorState, errorText, gradeLabel, gradeText, guideline6,
          guideline7, guideline9, homeroomLabel, homeroomText, loadingIcon, locker1Label,
          locker1Text, locker2Label, locker2Text, lockerLabel, scheduleChipGroup, scheduleDetails,
          scheduleDetailsContent, scheduleDetailsIndicator, scheduleDetailsLabel,
          scheduleRecyclerView, schoolSelector, schoolSelectorLayout, schoolSpinnerIndicator,
          studentSliderFragment, yearLabel, yearText);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // chipScroll is reported by a name ending in :id/chipScroll.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null. An incomplete layout fails at bind time rather
    // than at some later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
