/*
 * Wraps the filter_spinner_row layout, whose root is a single TextView. That view is exposed both
 * as getRoot and as filterItem. Inflating always ends in bind, which checks for null and casts,
 * with no child lookups.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class FilterSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView filterItem;

  private FilterSpinnerRowBinding(@NonNull TextView rootView, @NonNull TextView filterItem) {
    this.rootView = rootView;
    this.filterItem = filterItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.filter_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSpinnerRowBinding bind(@NonNull View rootView) {
    // With no children to require, a null root is the only failure bind reports by message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the filterItem view, so both fields refer to the same TextView.
    TextView filterItem = (TextView) rootView;

    return new FilterSpinnerRowBinding((TextView) rootView, filterItem);
  }
}
