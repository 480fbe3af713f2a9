/*
 * Wraps the fragment_series layout, whose root is a SwipeRefreshLayout that holds a RecyclerView
 * found by the series_grid id. The inflate overloads inflate the layout unattached, add it to the
 * parent when asked and pass it to bind. bind throws a NullPointerException naming series_grid if
 * that child is absent.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentSeriesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView seriesGrid;

  /**
   * This is the same object as rootView. The layout's root carries this id, so bind fills the
   * field from the root instead of searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout seriesSwipeRefreshLayout;

  private FragmentSeriesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView seriesGrid,
      @NonNull SwipeRefreshLayout seriesSwipeRefreshLayout) {
    this.rootView = rootView;
    this.seriesGrid = seriesGrid;
    this.seriesSwipeRefreshLayout = seriesSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens below only on request. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.series_grid;
      RecyclerView seriesGrid = ViewBindings.findChildViewById(rootView, id);
      if (seriesGrid == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only below the root. The cast
      // throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout seriesSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSeriesBinding((SwipeRefreshLayout) rootView, seriesGrid,
          seriesSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
