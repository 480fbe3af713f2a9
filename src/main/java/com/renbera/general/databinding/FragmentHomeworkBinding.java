/*
 * Binds the homework screen layout: a NestedScrollView root holding spinners, filter controls,
 * term buttons, a list, a progress bar, several FrameLayout states and an included error layout.
 * inflate inflates the layout and delegates to bind. bind resolves nineteen children by ID in
 * field order and wraps the included error view in its own binding. It builds this binding only
 * when every lookup succeeds; otherwise the first absent ID is reported in a NullPointerException.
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

public final class FragmentHomeworkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout accountPastDueState;

  @NonNull
  public final Spinner dateSelector;

  @NonNull
  public final LinearLayout dateSelectorLayout;

  /**
   * Holds a nested binding made from the view found under error_layout, rather than that view
   * itself.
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

  @NonNull
  public final ProgressBar homeworkLoading;

  @NonNull
  public final FrameLayout homeworkNotEnabledState;

  @NonNull
  public final RecyclerView homeworkRecycler;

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
   * Private, so bind is the only caller, and it passes each argument only after that argument's
   * null check.
   */
  private FragmentHomeworkBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout accountPastDueState, @NonNull Spinner dateSelector,
      @NonNull LinearLayout dateSelectorLayout, @NonNull FactsFamilyErrorStateBinding errorLayout,
      @NonNull FrameLayout errorState, @NonNull TextView filterLabel,
      @NonNull LinearLayout filterLayout, @NonNull Spinner filterSelector,
      @NonNull ProgressBar homeworkLoading, @NonNull FrameLayout homeworkNotEnabledState,
      @NonNull RecyclerView homeworkRecycler, @NonNull ImageButton nextTerm,
      @NonNull FrameLayout noItemState, @NonNull ImageButton previousTerm,
      @NonNull Spinner schoolSelector, @NonNull LinearLayout schoolSelectorLayout,
      @NonNull ImageView schoolSpinnerIndicator, @NonNull Spinner sortSelector,
      @NonNull FrameLayout studentSliderFragment) {
    this.rootView = rootView;
    this.accountPastDueState = accountPastDueState;
    this.dateSelector = dateSelector;
    this.dateSelectorLayout = dateSelectorLayout;
    this.errorLayout = errorLayout;
    this.errorState = errorState;
    this.filterLabel = filterLabel;
    this.filterLayout = filterLayout;
    this.filterSelector = filterSelector;
    this.homeworkLoading = homeworkLoading;
    this.homeworkNotEnabledState = homeworkNotEnabledState;
    this.homeworkRecycler = homeworkRecycler;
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
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater, so the parent only supplies layout parameters.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The checks follow this order, so if several views are absent only the earliest one in this
      // order is named in the exception.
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
      // Looked up as a plain View because it is the root of an included layout; the next step
      // resolves its children.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow. Any exception it raises therefore
      // surfaces before any later ID is checked.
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

      id = R.id.homework_loading;
      ProgressBar homeworkLoading = ViewBindings.findChildViewById(rootView, id);
      if (homeworkLoading == null) {
        break missingId;
      }

      // The ID name keeps its capital S; it must match the layout's ID exactly for this lookup to
      // succeed.
      id = R.id.homework_not_enabled_State;
      FrameLayout homeworkNotEnabledState = ViewBindings.findChildViewById(rootView, id);
      if (homeworkNotEnabledState == null) {
        break missingId;
      }

      id = R.id.homework_recycler;
      RecyclerView homeworkRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeworkRecycler == null) {
        break missingId;
      }

      // nextTerm and previousTerm are both ImageButtons, each found under its own ID and checked
      // separately.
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

      // This ID is written in camelCase, unlike the others, and must match the layout exactly.
      id = R.id.studentSliderFragment;
      FrameLayout studentSliderFragment = ViewBindings.findChildViewById(rootView, id);
      if (studentSliderFragment == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups and the nested bind succeed. A root that is not a
      // NestedScrollView throws ClassCastException at this cast.
      return new FragmentHomeworkBinding((NestedScrollView) rootView, accountPastDueState,
          dateSelector, dateSelectorLayout, binding_errorLayout, errorState, filterLabel,
          filterLayout, filterSelector, homeworkLoading, homeworkNotEnabledState, homeworkRecycler,
          nextTerm, noItemState, previousTerm, schoolSelector, schoolSelectorLayout,
          schoolSpinnerIndicator, sortSelector, studentSliderFragment);
    }
    // id still holds the ID whose lookup returned null, because each ID is assigned just before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
