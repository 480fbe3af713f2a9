package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * View binding for module_page_web_view: a WebView inside a LinearLayout root.
 */
public final class ModulePageWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView modulePageWebView;

  private ModulePageWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView modulePageWebView) {
    this.rootView = rootView;
    this.modulePageWebView = modulePageWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePageWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePageWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() gets this layout's own root.
    View root = inflater.inflate(R.layout.module_page_web_view, parent, false);
    // A null parent with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePageWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.module_page_web_view;
      WebView modulePageWebView = ViewBindings.findChildViewById(rootView, id);
      if (modulePageWebView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ModulePageWebViewBinding((LinearLayout) rootView, modulePageWebView);
    }
    // Reached only when the WebView id is absent; its resource name goes into the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
