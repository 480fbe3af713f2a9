/*
 * Gives typed access to the views of R.layout.fragment_calendar_event: a ConstraintLayout root
 * with a RecyclerView, a CalendarView from the kizitonwose calendar library, a plain View, a
 * TextView, a ProgressBar and a SwipeRefreshLayout. The inflate overloads inflate the layout and
 * pass the root to bind, which finds each of the six children by id in turn and throws on the
 * first one missing. Only a fully resolved set reaches the private constructor, so a returned
 * binding never holds a null view.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;
import com.kizitonwose.calendar.view.CalendarView;

public final class FragmentCalendarEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendarEventList;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Typed only as View, so any view class under R.id.divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Reachable only from bind, which has already looked up and null-checked all six views.
   */
  private FragmentCalendarEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calendarEventList, @NonNull CalendarView calendarView,
      @NonNull View divider, @NonNull TextView emptyText, @NonNull ProgressBar loadingIcon,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.calendarEventList = calendarEventList;
    this.calendarView = calendarView;
    this.divider = divider;
    this.emptyText = emptyText;
    this.loadingIcon = loadingIcon;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the root stays detached; the addView below is the
    // only attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides the error: with both calendarView and swipe_container absent, the
    // message names calendarView because it is tried earlier.
    missingId: {
      id = R.id.calendar_event_list;
      RecyclerView calendarEventList = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventList == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // CalendarView comes from the kizitonwose library, so that class must be what the layout
      // declares under this id or the assignment throws ClassCastException.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only a missing id can stop here; because the local is a plain View, no type mismatch is
      // possible for this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCalendarEventBinding((ConstraintLayout) rootView, calendarEventList,
          calendarView, divider, emptyText, loadingIcon, swipeContainer);
    }
    // id still holds the lookup that failed, so the message shows its full resource name, for
    // example com.renbera.general:id/loading_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
