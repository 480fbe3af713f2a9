/*
 * Gives typed access to the nav_module_row layout: its root ConstraintLayout, three views found
 * under it, and rowLayout, which is the root itself under a second name. bind, reached directly or
 * through inflate, looks up the three children in order. It throws a NullPointerException naming
 * the first one missing.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class NavModuleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandArrow;

  /**
   * Typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View isActive;

  @NonNull
  public final TextView navigationTitle;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout rowLayout;

  private NavModuleRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView expandArrow,
      @NonNull View isActive, @NonNull TextView navigationTitle, @NonNull ConstraintLayout rowLayout) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.isActive = isActive;
    this.navigationTitle = navigationTitle;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavModuleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavModuleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_module_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavModuleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.is_active;
      View isActive = ViewBindings.findChildViewById(rootView, id);
      if (isActive == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      // rowLayout is not looked up because it is the root, and ViewBindings.findChildViewById
      // searches only among the root's children; the root is cast instead.
      ConstraintLayout rowLayout = (ConstraintLayout) rootView;

      return new NavModuleRowBinding((ConstraintLayout) rootView, expandArrow, isActive,
          navigationTitle, rowLayout);
    }
    // Only the three looked-up IDs can reach here. A root that is not a ConstraintLayout fails
    // earlier, with ClassCastException at the cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
