/*
 * Binds the app_search_no_result_row layout: a RelativeLayout root with two text views for the
 * no-results message and its subtext. bind looks up both children, subtext first, and throws a
 * NullPointerException naming the first id it cannot find. inflate creates the views and routes
 * them through bind.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class AppSearchNoResultRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchNoResultsSubtext;

  @NonNull
  public final TextView searchNoResultsText;

  private AppSearchNoResultRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchNoResultsSubtext, @NonNull TextView searchNoResultsText) {
    this.rootView = rootView;
    this.searchNoResultsSubtext = searchNoResultsSubtext;
    this.searchNoResultsText = searchNoResultsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSearchNoResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSearchNoResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the root view, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.app_search_no_result_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSearchNoResultRowBinding bind(@NonNull View rootView) {
    int id;
    // If both text views are missing, id still holds search_no_results_subtext at the break, so
    // the message names that one.
    missingId: {
      id = R.id.search_no_results_subtext;
      TextView searchNoResultsSubtext = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsSubtext == null) {
        break missingId;
      }

      id = R.id.search_no_results_text;
      TextView searchNoResultsText = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new AppSearchNoResultRowBinding((RelativeLayout) rootView, searchNoResultsSubtext,
          searchNoResultsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
