/*
 * Binds R.layout.fragment_calendar_filter, whose FrameLayout root holds one RecyclerView, so
 * callers reach both without id lookups. Each inflate overload inflates the layout and calls bind,
 * which requires the RecyclerView to be present before building the binding.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentCalendarFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView calendarFilterRecyclerview;

  private FragmentCalendarFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView calendarFilterRecyclerview) {
    this.rootView = rootView;
    this.calendarFilterRecyclerview = calendarFilterRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root; the addView below attaches it once, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With a single lookup, the only possible error names calendar_filter_recyclerview.
    missingId: {
      id = R.id.calendar_filter_recyclerview;
      RecyclerView calendarFilterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (calendarFilterRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentCalendarFilterBinding((FrameLayout) rootView, calendarFilterRecyclerview);
    }
    // Reached only when the RecyclerView was not found; getResourceName gives a name such as
    // com.renbera.general:id/calendar_filter_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
