/*
 * Binds the views of fragment_rss_detail to typed fields: the scroll-view root, a button, a web
 * view and two text views. Both inflate overloads end in bind. bind looks up the four child views
 * by id in a fixed order and either returns a binding holding all of them or throws. The root
 * itself is cast, not looked up. The binding keeps no state beyond these final view references, so
 * it can be built again from the same root at any time.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Holds the views of fragment_rss_detail that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class FragmentRssDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button goToArticleButton;

  @NonNull
  public final WebView rssContentText;

  @NonNull
  public final TextView rssDateText;

  @NonNull
  public final TextView rssTitleText;

  private FragmentRssDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button goToArticleButton, @NonNull WebView rssContentText, @NonNull TextView rssDateText, @NonNull TextView rssTitleText) {
    this.rootView = rootView;
    this.goToArticleButton = goToArticleButton;
    this.rssContentText = rssContentText;
    this.rssDateText = rssDateText;
    this.rssTitleText = rssTitleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout's own root instead of
    // parent, while parent still supplies layout params. When attachToParent is true the root is
    // added by hand, which needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rss_detail, parent, false);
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
  public static FragmentRssDetailBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the missing view. For example, if
    // rss_date_text is absent, the first two lookups succeed, id ends as R.id.rss_date_text and
    // the message carries that resource name.
    int id;
    missingId: {
      id = R.id.go_to_article_button;
      Button goToArticleButton = ViewBindings.findChildViewById(rootView, id);
      if (goToArticleButton == null) {
        break missingId;
      }

      id = R.id.rss_content_text;
      WebView rssContentText = ViewBindings.findChildViewById(rootView, id);
      if (rssContentText == null) {
        break missingId;
      }

      id = R.id.rss_date_text;
      TextView rssDateText = ViewBindings.findChildViewById(rootView, id);
      if (rssDateText == null) {
        break missingId;
      }

      id = R.id.rss_title_text;
      TextView rssTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rssTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, such as a root
      // from some other layout.
      return new FragmentRssDetailBinding((NestedScrollView) rootView, goToArticleButton, rssContentText, rssDateText, rssTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
