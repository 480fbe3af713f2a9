/*
 * Binds one row of the app search results, the app_search_result_row layout: an app icon, distance
 * text, arrow image, title and subtitle inside a RelativeLayout root. bind looks up five children
 * by id in order and throws on the first one missing, naming it by its resource name. The result
 * container field is not looked up at all; it holds the same object as the root. inflate builds
 * the row and passes it to bind, and callers reach each part through the public fields.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class AppSearchResultRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appSearchAppIcon;

  @NonNull
  public final TextView appSearchDistance;

  @NonNull
  public final ImageView appSearchResultArrow;

  @NonNull
  public final RelativeLayout appSearchResultContainer;

  @NonNull
  public final TextView appSearchSubtitle;

  @NonNull
  public final TextView appSearchTitle;

  private AppSearchResultRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appSearchAppIcon, @NonNull TextView appSearchDistance,
      @NonNull ImageView appSearchResultArrow,
      @NonNull RelativeLayout appSearchResultContainer, @NonNull TextView appSearchSubtitle,
      @NonNull TextView appSearchTitle) {
    this.rootView = rootView;
    this.appSearchAppIcon = appSearchAppIcon;
    this.appSearchDistance = appSearchDistance;
    this.appSearchResultArrow = appSearchResultArrow;
    this.appSearchResultContainer = appSearchResultContainer;
    this.appSearchSubtitle = appSearchSubtitle;
    this.appSearchTitle = appSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSearchResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching at this point would make inflate
    // return the parent instead of the row.
    View root = inflater.inflate(R.layout.app_search_result_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSearchResultRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which missing id is reported: icon, distance, arrow, subtitle,
      // then title.
      id = R.id.app_search_app_icon;
      ImageView appSearchAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (appSearchAppIcon == null) {
        break missingId;
      }

      id = R.id.app_search_distance;
      TextView appSearchDistance = ViewBindings.findChildViewById(rootView, id);
      if (appSearchDistance == null) {
        break missingId;
      }

      id = R.id.app_search_result_arrow;
      ImageView appSearchResultArrow = ViewBindings.findChildViewById(rootView, id);
      if (appSearchResultArrow == null) {
        break missingId;
      }

      // The root layout itself serves as the result container
      RelativeLayout appSearchResultContainer = (RelativeLayout) rootView;

      // findChildViewById searches only the root's descendants, which is why the container above
      // is taken from the root directly rather than looked up.
      id = R.id.app_search_subtitle;
      TextView appSearchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appSearchSubtitle == null) {
        break missingId;
      }

      id = R.id.app_search_title;
      TextView appSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (appSearchTitle == null) {
        break missingId;
      }

      // appSearchResultContainer and getRoot return the same RelativeLayout, so changes made
      // through either one affect the whole row.
      return new AppSearchResultRowBinding((RelativeLayout) rootView, appSearchAppIcon,
          appSearchDistance, appSearchResultArrow, appSearchResultContainer, appSearchSubtitle,
          appSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
