/*
 * Binds a layout holding a single ImageView inside a FrameLayout root. inflate builds
 * R.layout.fragment_location_image, and bind finds location_image and wraps it together with the
 * root.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentLocationImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView locationImage;

  private FragmentLocationImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView locationImage) {
    this.rootView = rootView;
    this.locationImage = locationImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new FrameLayout rather than parent because attachToRoot is false. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_location_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationImageBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block; the null check throws directly with the id's
    // resource name.
    int id = R.id.location_image;
    ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
    if (locationImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a FrameLayout root, or ClassCastException is thrown.
    return new FragmentLocationImageBinding((FrameLayout) rootView, locationImage);
  }
}
