/*
 * Wraps the ff_date_spinner_row layout, whose root is itself a TextView, so the binding holds only
 * that root. Inflating always ends in bind, which casts the view directly because there are no
 * children to look up.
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

public final class FfDateSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FfDateSpinnerRowBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FfDateSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfDateSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply. addView attaches only
    // on request.
    View root = inflater.inflate(R.layout.ff_date_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfDateSpinnerRowBinding bind(@NonNull View rootView) {
    // The only check bind can make, since no child ids are required. A null root is reported as
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new FfDateSpinnerRowBinding((TextView) rootView);
  }
}
