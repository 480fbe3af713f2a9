/*
 * Binds the views of the webview_fragment layout, a web view and a progress bar under a
 * FrameLayout root, to typed fields. Either inflate overload ends in bind, which looks up both
 * children and fails with the name of the first one missing. Unlike the content-fragment binding,
 * this one has no separate field for the root layout; getRoot is the only way to reach it.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView mainWebview;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private WebviewFragmentBinding(@NonNull FrameLayout rootView, @NonNull WebView mainWebview,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.mainWebview = mainWebview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create layout parameters; addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, control leaves the block with id holding that view's id.
    int id;
    // main_webview is checked before progress_bar, so when both are absent the error names
    // main_webview.
    missingId: {
      id = R.id.main_webview;
      WebView mainWebview = ViewBindings.findChildViewById(rootView, id);
      if (mainWebview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new WebviewFragmentBinding((FrameLayout) rootView, mainWebview, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
