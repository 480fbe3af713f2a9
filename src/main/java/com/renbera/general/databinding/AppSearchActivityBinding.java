/*
 * Binds the app_search_activity layout, whose ConstraintLayout root holds a search field, a nearby
 * button, a results RecyclerView, a background VideoView, two welcome texts, a progress bar and a
 * logo image. bind checks each of the eight children in turn and stops at the first one missing,
 * so the exception names only that view even if others are absent too. inflate creates the tree
 * and then calls bind, and getRoot returns the root for the caller to display.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class AppSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once bind returns, because bind throws instead of
   * building a partial binding.
   */
  @NonNull
  public final EditText appSearchField;

  @NonNull
  public final TextView appSearchNearbyButton;

  @NonNull
  public final RecyclerView appSearchResults;

  @NonNull
  public final VideoView appSearchVideoBackground;

  @NonNull
  public final TextView appSearchWelcomeSubtext;

  @NonNull
  public final TextView appSearchWelcomeText;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final ImageView umcLogo;

  private AppSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText appSearchField, @NonNull TextView appSearchNearbyButton,
      @NonNull RecyclerView appSearchResults, @NonNull VideoView appSearchVideoBackground,
      @NonNull TextView appSearchWelcomeSubtext, @NonNull TextView appSearchWelcomeText,
      @NonNull ProgressBar loadingIcon, @NonNull ImageView umcLogo) {
    this.rootView = rootView;
    this.appSearchField = appSearchField;
    this.appSearchNearbyButton = appSearchNearbyButton;
    this.appSearchResults = appSearchResults;
    this.appSearchVideoBackground = appSearchVideoBackground;
    this.appSearchWelcomeSubtext = appSearchWelcomeSubtext;
    this.appSearchWelcomeText = appSearchWelcomeText;
    this.loadingIcon = loadingIcon;
    this.umcLogo = umcLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes are not turned into layout
    // parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. attachToParent
    // then adds it explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order. For example, when both the search field and the logo are
    // missing, id still holds app_search_field when the block is left, so only that name appears.
    missingId: {
      id = R.id.app_search_field;
      EditText appSearchField = ViewBindings.findChildViewById(rootView, id);
      if (appSearchField == null) {
        break missingId;
      }

      id = R.id.app_search_nearby_button;
      TextView appSearchNearbyButton = ViewBindings.findChildViewById(rootView, id);
      if (appSearchNearbyButton == null) {
        break missingId;
      }

      id = R.id.app_search_results;
      RecyclerView appSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (appSearchResults == null) {
        break missingId;
      }

      id = R.id.app_search_video_background;
      VideoView appSearchVideoBackground = ViewBindings.findChildViewById(rootView, id);
      if (appSearchVideoBackground == null) {
        break missingId;
      }

      id = R.id.app_search_welcome_subtext;
      TextView appSearchWelcomeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (appSearchWelcomeSubtext == null) {
        break missingId;
      }

      id = R.id.app_search_welcome_text;
      TextView appSearchWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (appSearchWelcomeText == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.umc_logo;
      ImageView umcLogo = ViewBindings.findChildViewById(rootView, id);
      if (umcLogo == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded. The root itself must be a
      // ConstraintLayout, or the cast throws.
      return new AppSearchActivityBinding((ConstraintLayout) rootView, appSearchField,
          appSearchNearbyButton, appSearchResults, appSearchVideoBackground,
          appSearchWelcomeSubtext, appSearchWelcomeText, loadingIcon, umcLogo);
    }
    // getResourceName turns the int id into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
