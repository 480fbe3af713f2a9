/*
 * Holds typed references to the views of calendar_filter_item using ViewBinding. inflate loads the
 * layout and hands the root to bind, which looks up the one required child and throws if it is
 * absent. The root ConstraintLayout is kept both as the private value getRoot returns and as
 * calendarFilterItemContainer.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class CalendarFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarFilterItemContainer;

  @NonNull
  public final TextView filterOptionText;

  private CalendarFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarFilterItemContainer, @NonNull TextView filterOptionText) {
    this.rootView = rootView;
    this.calendarFilterItemContainer = calendarFilterItemContainer;
    this.filterOptionText = filterOptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params, then adds the view
    // itself; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFilterItemBinding bind(@NonNull View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, reaching the
    // shared error path.
    missingId: {
      id = R.id.filter_option_text;
      TextView filterOptionText = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionText == null) {
        break missingId;
      }

      return new CalendarFilterItemBinding((ConstraintLayout) rootView, root, filterOptionText);
    }
    // The message uses the id's full resource name, so the missing view is identifiable in crash
    // logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
