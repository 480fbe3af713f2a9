package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

/**
 * Holds the views of list_view_arrow_imageview that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class ListViewArrowImageviewBinding implements ViewBinding {
  /**
   * The layout is a single ImageView, so the root is the only view held.
   */
  @NonNull
  private final ImageView rootView;

  private ListViewArrowImageviewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewArrowImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewArrowImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_view_arrow_imageview, parent, false);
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
  public static ListViewArrowImageviewBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup runs that would otherwise touch rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires rootView to be an ImageView.
    return new ListViewArrowImageviewBinding((ImageView) rootView);
  }
}
