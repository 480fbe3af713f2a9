/*
 * Binds the content-only layout: a NestedScrollView root containing a WebView and a ProgressBar.
 * inflate builds the view tree and delegates to bind. bind finds both children by id and fails
 * with NullPointerException naming the first one that is absent.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentContentOnlyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The WebView is returned as found in the tree; this class loads no content and changes none of
   * its settings.
   */
  @NonNull
  public final WebView contentOnlyWebview;

  @NonNull
  public final ProgressBar loadingIcon;

  private FragmentContentOnlyBinding(@NonNull NestedScrollView rootView,
      @NonNull WebView contentOnlyWebview, @NonNull ProgressBar loadingIcon) {
    this.rootView = rootView;
    this.contentOnlyWebview = contentOnlyWebview;
    this.loadingIcon = loadingIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; passing false keeps the root detached
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_content_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentOnlyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_only_webview;
      WebView contentOnlyWebview = ViewBindings.findChildViewById(rootView, id);
      if (contentOnlyWebview == null) {
        break missingId;
      }

      // This is checked after the WebView, so a layout missing both reports content_only_webview.
      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other root type throws ClassCastException.
      return new FragmentContentOnlyBinding((NestedScrollView) rootView, contentOnlyWebview,
          loadingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
