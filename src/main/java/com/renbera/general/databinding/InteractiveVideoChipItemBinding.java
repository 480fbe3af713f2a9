package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;
import com.google.android.material.chip.Chip;

/**
 * View binding for interactive_video_chip_item: one Chip inside a ConstraintLayout root.
 */
public final class InteractiveVideoChipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipItem;

  private InteractiveVideoChipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipItem) {
    this.rootView = rootView;
    this.chipItem = chipItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveVideoChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveVideoChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root stays this item's view; attaching happens on the next
    // line when requested.
    View root = inflater.inflate(R.layout.interactive_video_chip_item, parent, false);
    // With a null parent and true this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveVideoChipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip_item;
      Chip chipItem = ViewBindings.findChildViewById(rootView, id);
      if (chipItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new InteractiveVideoChipItemBinding((ConstraintLayout) rootView, chipItem);
    }
    // Only reached when chip_item is absent; the resource name is put in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
