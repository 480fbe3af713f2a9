/*
 * Binds the lesson plans screen, whose root is a NestedScrollView. inflate builds the tree from
 * R.layout.fragment_lesson_plans, bind resolves nineteen required children by id, and the private
 * constructor stores them. Most fields are the found views themselves. The exception is
 * error_layout, which is passed through FactsFamilyErrorStateBinding.bind and kept as the object
 * that call returns. The layout holds several FrameLayout state containers (past-due, error,
 * not-enabled, no-item) alongside the recycler and spinners. This class sets no visibility on any
 * of them. A missing child aborts bind with an exception naming that child.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentLessonPlansBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout accountPastDueState;

  @NonNull
  public final Spinner dateSelector;

  @NonNull
  public final LinearLayout dateSelectorLayout;

  /**
   * Holds the object FactsFamilyErrorStateBinding.bind returned for the error_layout view, not
   * that view itself.
   */
  @NonNull
  public final FactsFamilyErrorStateBinding errorLayout;

  @NonNull
  public final FrameLayout errorState;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final Spinner filterSelector;

  /**
   * Loading indicator for the list; this class only stores it and never changes its state.
   */
  @NonNull
  public final ProgressBar lessonPlansLoading;

  @NonNull
  public final FrameLayout lessonPlansNotEnabledState;

  @NonNull
  public final RecyclerView lessonPlansRecycler;

  /**
   * nextTerm and previousTerm are plain ImageButtons; no click handling is attached in this class.
   */
  @NonNull
  public final ImageButton nextTerm;

  @NonNull
  public final FrameLayout noItemState;

  @NonNull
  public final ImageButton previousTerm;

  @NonNull
  public final Spinner schoolSelector;

  @NonNull
  public final LinearLayout schoolSelectorLayout;

  @NonNull
  public final ImageView schoolSpinnerIndicator;

  @NonNull
  public final Spinner sortSelector;

  @NonNull
  public final FrameLayout studentSliderFragment;

  /**
   * Private: only bind calls it, with every argument already checked for null.
   */
  private FragmentLessonPlansBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout accountPastDueState, @NonNull Spinner dateSelector,
      @NonNull LinearLayout dateSelectorLayout, @NonNull FactsFamilyErrorStateBinding errorLayout,
      @NonNull FrameLayout errorState, @NonNull TextView filterLabel,
      @NonNull LinearLayout filterLayout, @NonNull Spinner filterSelector,
      @NonNull ProgressBar lessonPlansLoading,
      @NonNull FrameLayout lessonPlansNotEnabledState, @NonNull RecyclerView lessonPlansRecycler,
      @NonNull ImageButton nextTerm, @NonNull FrameLayout noItemState,
      @NonNull ImageButton previousTerm, @NonNull Spinner schoolSelector,
      @NonNull LinearLayout schoolSelectorLayout, @NonNull ImageView schoolSpinnerIndicator,
      @NonNull Spinner sortSelector, @NonNull FrameLayout studentSliderFragment) {
    this.rootView = rootView;
    this.accountPastDueState = accountPastDueState;
    this.dateSelector = dateSelector;
    this.dateSelectorLayout = dateSelectorLayout;
    this.errorLayout = errorLayout;
    this.errorState = errorState;
    this.filterLabel = filterLabel;
    this.filterLayout = filterLayout;
    this.filterSelector = filterSelector;
    this.lessonPlansLoading = lessonPlansLoading;
    this.lessonPlansNotEnabledState = lessonPlansNotEnabledState;
    this.lessonPlansRecycler = lessonPlansRecycler;
    this.nextTerm = nextTerm;
    this.noItemState = noItemState;
    this.previousTerm = previousTerm;
    this.schoolSelector = schoolSelector;
    this.schoolSelectorLayout = schoolSelectorLayout;
    this.schoolSpinnerIndicator = schoolSpinnerIndicator;
    this.sortSelector = sortSelector;
    this.studentSliderFragment = studentSliderFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new NestedScrollView. When attachToParent is
    // true, the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_lesson_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonPlansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nineteen lookups run in field-name order, and the first one that fails decides the reported
    // id. For example, if date_selector is missing, nothing after it is searched.
    missingId: {
      id = R.id.account_past_due_state;
      FrameLayout accountPastDueState = ViewBindings.findChildViewById(rootView, id);
      if (accountPastDueState == null) {
        break missingId;
      }

      id = R.id.date_selector;
      Spinner dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.date_selector_layout;
      LinearLayout dateSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Fetched as a plain View, because it is wrapped rather than stored. It is handed to the
      // nested bind only after its null check.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs here, mid-sequence, so anything it throws surfaces before error_state
      // and the later ids are checked.
      FactsFamilyErrorStateBinding binding_errorLayout = FactsFamilyErrorStateBinding.bind(errorLayout);

      id = R.id.error_state;
      FrameLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.filter_label;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_selector;
      Spinner filterSelector = ViewBindings.findChildViewById(rootView, id);
      if (filterSelector == null) {
        break missingId;
      }

      id = R.id.lesson_plans_loading;
      ProgressBar lessonPlansLoading = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlansLoading == null) {
        break missingId;
      }

      id = R.id.lesson_plans_not_enabled_State;
      FrameLayout lessonPlansNotEnabledState = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlansNotEnabledState == null) {
        break missingId;
      }

      id = R.id.lesson_plans_recycler;
      RecyclerView lessonPlansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlansRecycler == null) {
        break missingId;
      }

      id = R.id.next_term;
      ImageButton nextTerm = ViewBindings.findChildViewById(rootView, id);
      if (nextTerm == null) {
        break missingId;
      }

      id = R.id.no_item_state;
      FrameLayout noItemState = ViewBindings.findChildViewById(rootView, id);
      if (noItemState == null) {
        break missingId;
      }

      id = R.id.previous_term;
      ImageButton previousTerm = ViewBindings.findChildViewById(rootView, id);
      if (previousTerm == null) {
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

      id = R.id.sort_selector;
      Spinner sortSelector = ViewBindings.findChildViewById(rootView, id);
      if (sortSelector == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every constructor argument is known to be non-null.
      id = R.id.studentSliderFragment;
      FrameLayout studentSliderFragment = ViewBindings.findChildViewById(rootView, id);
      if (studentSliderFragment == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root. binding_errorLayout goes where the constructor
      // expects the nested binding, not the raw errorLayout view.
      return new FragmentLessonPlansBinding((NestedScrollView) rootView, accountPastDueState,
          dateSelector, dateSelectorLayout, binding_errorLayout, errorState, filterLabel,
          filterLayout, filterSelector, lessonPlansLoading, lessonPlansNotEnabledState,
          lessonPlansRecycler, nextTerm, noItemState, previousTerm, schoolSelector,
          schoolSelectorLayout, schoolSpinnerIndicator, sortSelector, studentSliderFragment);
    }
    // Reached only via break. getResourceName gives the id in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
