package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

/**
 * Holds the views of fragment_resource_document_download that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class FragmentResourceDocumentDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentResourceDocumentDownloadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent give layout params while the view stays without a
    // parent.
    View root = inflater.inflate(R.layout.fragment_resource_document_download, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static FragmentResourceDocumentDownloadBinding bind(@NonNull View rootView) {
    // No child lookup runs first, and casting null does not throw, so this check alone keeps
    // getRoot non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentResourceDocumentDownloadBinding((FrameLayout) rootView);
  }
}
