/*
 * Gives typed access to the feature_flag_type_header_item layout, a ConstraintLayout root holding
 * one header_title text. Inflating always goes through bind, which requires that text by id and
 * throws naming it if absent.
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

public final class FeatureFlagTypeHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  private FeatureFlagTypeHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFlagTypeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFlagTypeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feature_flag_type_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFlagTypeHeaderItemBinding bind(@NonNull View rootView) {
    // With a single required child, no labelled block is needed. A failed lookup throws right away
    // with the resource name of header_title.
    int id = R.id.header_title;
    TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
    if (headerTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast after the lookup succeeds. A root of another type fails here with
    // ClassCastException.
    return new FeatureFlagTypeHeaderItemBinding((ConstraintLayout) rootView, headerTitle);
  }
}
