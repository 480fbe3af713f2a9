/*
 * Holds typed references for ccb_querypicker_fragment, whose LinearLayout root contains one
 * required ListView with id query_picker. inflate loads the layout, attaches it only on request
 * and passes the root to bind, which throws a NullPointerException naming the id if the list is
 * missing.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class CcbQuerypickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView queryPicker;

  private CcbQuerypickerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView queryPicker) {
    this.rootView = rootView;
    this.queryPicker = queryPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbQuerypickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbQuerypickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added here, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.ccb_querypicker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbQuerypickerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.query_picker;
      ListView queryPicker = ViewBindings.findChildViewById(rootView, id);
      if (queryPicker == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a wrong root type shows as a
      // ClassCastException rather than a missing-view error.
      return new CcbQuerypickerFragmentBinding((LinearLayout) rootView, queryPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
