/*
 * Wraps the launch screen's RelativeLayout root, an inner top RelativeLayout and the powered-by
 * text view. inflate creates the tree unattached, adds it to the parent if asked, and passes the
 * root to bind. bind looks up the two child ids and builds the object only if both are found;
 * otherwise it throws.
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

/**
 * Holds the views of fragment_launch that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class FragmentLaunchBinding implements ViewBinding {
  /**
   * This is the same object as mainBootscreenRoot. getRoot returns this field, while the other
   * field exposes the root by its own name.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout InnerRelativeLayoutTop;

  @NonNull
  public final RelativeLayout mainBootscreenRoot;

  @NonNull
  public final TextView poweredByVersion;

  private FragmentLaunchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout InnerRelativeLayoutTop, @NonNull RelativeLayout mainBootscreenRoot, @NonNull TextView poweredByVersion) {
    this.rootView = rootView;
    this.InnerRelativeLayoutTop = InnerRelativeLayoutTop;
    this.mainBootscreenRoot = mainBootscreenRoot;
    this.poweredByVersion = poweredByVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters and the addView below
    // does the attaching. If attachToParent is true and parent is null, that addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_launch, parent, false);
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
  public static FragmentLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only two ids are looked up. The root is not searched for because it is the view passed in.
      id = R.id.InnerRelativeLayoutTop;
      RelativeLayout InnerRelativeLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (InnerRelativeLayoutTop == null) {
        break missingId;
      }

      id = R.id.poweredByVersion;
      TextView poweredByVersion = ViewBindings.findChildViewById(rootView, id);
      if (poweredByVersion == null) {
        break missingId;
      }

      // The root also serves as mainBootscreenRoot, so no lookup is needed. A root that is not a
      // RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout mainBootscreenRoot = (RelativeLayout) rootView;

      return new FragmentLaunchBinding((RelativeLayout) rootView, InnerRelativeLayoutTop, mainBootscreenRoot, poweredByVersion);
    }
    // id holds whichever of the two lookups failed. For example, when only poweredByVersion is
    // absent, the message names poweredByVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
