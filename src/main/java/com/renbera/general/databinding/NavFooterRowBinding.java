/*
 * Holds typed references to the root ConstraintLayout of the nav_footer_row layout and four of its
 * child views. Both inflate methods end in bind, which can also be called on a view tree inflated
 * elsewhere. bind looks each child up by resource ID and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class NavFooterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View isActive;

  @NonNull
  public final ImageButton menuFooterSettings;

  @NonNull
  public final TextView reportNavText;

  @NonNull
  public final TextView versionText;

  private NavFooterRowBinding(@NonNull ConstraintLayout rootView, @NonNull View isActive,
      @NonNull ImageButton menuFooterSettings, @NonNull TextView reportNavText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.isActive = isActive;
    this.menuFooterSettings = menuFooterSettings;
    this.reportNavText = reportNavText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so the parent only supplies layout params. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_footer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterRowBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break leaves it naming the missing view; lookups stop at
    // the first miss.
    missingId: {
      id = R.id.is_active;
      View isActive = ViewBindings.findChildViewById(rootView, id);
      if (isActive == null) {
        break missingId;
      }

      id = R.id.menu_footer_settings;
      ImageButton menuFooterSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuFooterSettings == null) {
        break missingId;
      }

      id = R.id.report_nav_text;
      TextView reportNavText = ViewBindings.findChildViewById(rootView, id);
      if (reportNavText == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NavFooterRowBinding((ConstraintLayout) rootView, isActive, menuFooterSettings,
          reportNavText, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing version_text, the message ends with the full name from getResourceName, such
    // as com.renbera.general:id/version_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
