/*
 * Binds the audio list screen, whose ConstraintLayout root holds a RecyclerView, a header
 * FrameLayout and a loading ProgressBar. The inflate overloads end in bind. bind looks up the
 * three ids in order and throws a NullPointerException naming the first one that is missing.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class AudioListviewBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot as its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioRecycler;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ProgressBar loadingIcon;

  private AudioListviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioRecycler, @NonNull FrameLayout headerContainer,
      @NonNull ProgressBar loadingIcon) {
    this.rootView = rootView;
    this.audioRecycler = audioRecycler;
    this.headerContainer = headerContainer;
    this.loadingIcon = loadingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand when attachToParent is set,
    // before bind runs.
    View root = inflater.inflate(R.layout.audio_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the id that could not be
    // found.
    missingId: {
      // The ids are checked in this order. With both header_container and loading_icon absent, the
      // error names header_container.
      id = R.id.audio_recycler;
      RecyclerView audioRecycler = ViewBindings.findChildViewById(rootView, id);
      if (audioRecycler == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout; another type fails with a
      // ClassCastException.
      return new AudioListviewBinding((ConstraintLayout) rootView, audioRecycler, headerContainer,
          loadingIcon);
    }
    // id is turned into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
