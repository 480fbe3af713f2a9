/*
 * Binds the views of the webview_content_fragment layout, a web view and a progress bar inside a
 * FrameLayout root, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child, throws an error naming the first one missing, and
 * otherwise builds the binding.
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

public final class WebviewContentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView mainWebview;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private WebviewContentFragmentBinding(@NonNull FrameLayout rootView, @NonNull WebView mainWebview,
      @NonNull FrameLayout parentLayout, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.mainWebview = mainWebview;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.webview_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewContentFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, control leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.main_webview;
      WebView mainWebview = ViewBindings.findChildViewById(rootView, id);
      if (mainWebview == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, so it must be a FrameLayout or the cast
      // fails.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new WebviewContentFragmentBinding((FrameLayout) rootView, mainWebview, parentLayout,
          progressBar);
    }
    // Reached only when a lookup above broke out; id then holds main_webview or progress_bar,
    // whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
