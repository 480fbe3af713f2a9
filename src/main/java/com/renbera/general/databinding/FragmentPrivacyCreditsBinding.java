package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Holds the views of fragment_privacy_credits that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class FragmentPrivacyCreditsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView privacyCreditsWebView;

  private FragmentPrivacyCreditsBinding(@NonNull FrameLayout rootView, @NonNull WebView privacyCreditsWebView) {
    this.rootView = rootView;
    this.privacyCreditsWebView = privacyCreditsWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the view is attached below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_privacy_credits, parent, false);
    if (attachToParent) {
      // attachToParent true is only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static FragmentPrivacyCreditsBinding bind(@NonNull View rootView) {
    // After a break, id is the id of the missing view, so the message below names it.
    int id;
    missingId: {
      // This is the only required view, so a missing web view is the one failure bind can report.
      id = R.id.privacy_credits_web_view;
      WebView privacyCreditsWebView = ViewBindings.findChildViewById(rootView, id);
      if (privacyCreditsWebView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException even though the web
      // view was found.
      return new FragmentPrivacyCreditsBinding((FrameLayout) rootView, privacyCreditsWebView);
    }
    // The resource name, in package:id/name form, makes the exception say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
