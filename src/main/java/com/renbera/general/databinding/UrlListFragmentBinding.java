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

/**
 * Holds the views of url_list_fragment that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class UrlListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView urlListView;

  private UrlListFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView urlListView) {
    this.rootView = rootView;
    this.urlListView = urlListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, since with true inflate would return
    // the parent instead. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.url_list_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static UrlListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the failed lookup break out to the throw below while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.url_list_view;
      RecyclerView urlListView = ViewBindings.findChildViewById(rootView, id);
      if (urlListView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new UrlListFragmentBinding((FrameLayout) rootView, urlListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
