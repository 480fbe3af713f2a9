/*
 * Gives typed access to the root ConstraintLayout of the nav_header_row layout and seventeen views
 * found under it, including a nested ConstraintLayout, a CardView and several LinearLayout and
 * FrameLayout containers. An instance is built only through bind, reached directly or from either
 * inflate method, so it never exists with a view missing. bind resolves the IDs in a fixed order
 * and stops at the first one absent, throwing a NullPointerException that names it. Views after
 * that point are never looked up.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class NavHeaderRowBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout factsAuthContainer;

  @NonNull
  public final TextView factsLoginButton;

  @NonNull
  public final TextView factsLoginLabel;

  @NonNull
  public final LinearLayout factsLoginLayout;

  @NonNull
  public final TextView factsLogoutButton;

  @NonNull
  public final TextView factsLogoutLabel;

  @NonNull
  public final LinearLayout factsLogoutLayout;

  @NonNull
  public final TextView menuAddProfile;

  @NonNull
  public final ImageView menuHomeButton;

  @NonNull
  public final ImageView menuInboxButton;

  @NonNull
  public final ConstraintLayout menuProfile;

  @NonNull
  public final CardView menuProfileIconContainer;

  @NonNull
  public final ImageView menuProfileIconPlaceholder;

  @NonNull
  public final TextView menuProfileName;

  @NonNull
  public final ImageView menuProfilePicture;

  @NonNull
  public final ImageView menuPushButton;

  @NonNull
  public final LinearLayout navButtonContainer;

  /**
   * Private, so bind is the only way to create an instance; it assigns each argument unchanged to
   * its field.
   */
  private NavHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout factsAuthContainer, @NonNull TextView factsLoginButton,
      @NonNull TextView factsLoginLabel, @NonNull LinearLayout factsLoginLayout,
      @NonNull TextView factsLogoutButton, @NonNull TextView factsLogoutLabel,
      @NonNull LinearLayout factsLogoutLayout, @NonNull TextView menuAddProfile,
      @NonNull ImageView menuHomeButton, @NonNull ImageView menuInboxButton,
      @NonNull ConstraintLayout menuProfile, @NonNull CardView menuProfileIconContainer,
      @NonNull ImageView menuProfileIconPlaceholder, @NonNull TextView menuProfileName,
      @NonNull ImageView menuProfilePicture, @NonNull ImageView menuPushButton,
      @NonNull LinearLayout navButtonContainer) {
    this.rootView = rootView;
    this.factsAuthContainer = factsAuthContainer;
    this.factsLoginButton = factsLoginButton;
    this.factsLoginLabel = factsLoginLabel;
    this.factsLoginLayout = factsLoginLayout;
    this.factsLogoutButton = factsLogoutButton;
    this.factsLogoutLabel = factsLogoutLabel;
    this.factsLogoutLayout = factsLogoutLayout;
    this.menuAddProfile = menuAddProfile;
    this.menuHomeButton = menuHomeButton;
    this.menuInboxButton = menuInboxButton;
    this.menuProfile = menuProfile;
    this.menuProfileIconContainer = menuProfileIconContainer;
    this.menuProfileIconPlaceholder = menuProfileIconPlaceholder;
    this.menuProfileName = menuProfileName;
    this.menuProfilePicture = menuProfilePicture;
    this.menuPushButton = menuPushButton;
    this.navButtonContainer = navButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params generated
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the view is added by
    // addView below, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.nav_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same ID checks whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static NavHeaderRowBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break out of the labelled block, it still
    // holds the ID that failed.
    int id;
    missingId: {
      // Lookup order follows the field order: if both facts_login_button and menu_push_button were
      // absent, only facts_login_button would be reported.
      id = R.id.facts_auth_container;
      FrameLayout factsAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (factsAuthContainer == null) {
        break missingId;
      }

      id = R.id.facts_login_button;
      TextView factsLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (factsLoginButton == null) {
        break missingId;
      }

      id = R.id.facts_login_label;
      TextView factsLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (factsLoginLabel == null) {
        break missingId;
      }

      id = R.id.facts_login_layout;
      LinearLayout factsLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (factsLoginLayout == null) {
        break missingId;
      }

      id = R.id.facts_logout_button;
      TextView factsLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (factsLogoutButton == null) {
        break missingId;
      }

      id = R.id.facts_logout_label;
      TextView factsLogoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (factsLogoutLabel == null) {
        break missingId;
      }

      id = R.id.facts_logout_layout;
      LinearLayout factsLogoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (factsLogoutLayout == null) {
        break missingId;
      }

      id = R.id.menu_add_profile;
      TextView menuAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuAddProfile == null) {
        break missingId;
      }

      id = R.id.menu_home_button;
      ImageView menuHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeButton == null) {
        break missingId;
      }

      id = R.id.menu_inbox_button;
      ImageView menuInboxButton = ViewBindings.findChildViewById(rootView, id);
      if (menuInboxButton == null) {
        break missingId;
      }

      // menu_profile is a separate ConstraintLayout under the root, not the root itself, so it is
      // looked up like the others.
      id = R.id.menu_profile;
      ConstraintLayout menuProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuProfile == null) {
        break missingId;
      }

      id = R.id.menu_profile_icon_container;
      // The found view is assigned to the AndroidX CardView type, so a view of another class under
      // this ID fails here with ClassCastException rather than by a break.
      CardView menuProfileIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileIconContainer == null) {
        break missingId;
      }

      id = R.id.menu_profile_icon_placeholder;
      ImageView menuProfileIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileIconPlaceholder == null) {
        break missingId;
      }

      id = R.id.menu_profile_name;
      TextView menuProfileName = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileName == null) {
        break missingId;
      }

      id = R.id.menu_profile_picture;
      ImageView menuProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (menuProfilePicture == null) {
        break missingId;
      }

      id = R.id.menu_push_button;
      ImageView menuPushButton = ViewBindings.findChildViewById(rootView, id);
      if (menuPushButton == null) {
        break missingId;
      }

      id = R.id.nav_button_container;
      // This is the last lookup; passing it means every required view exists.
      LinearLayout navButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (navButtonContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new NavHeaderRowBinding((ConstraintLayout) rootView, factsAuthContainer,
          factsLoginButton, factsLoginLabel, factsLoginLayout, factsLogoutButton, factsLogoutLabel,
          factsLogoutLayout, menuAddProfile, menuHomeButton, menuInboxButton, menuProfile,
          menuProfileIconContainer, menuProfileIconPlaceholder, menuProfileName, menuProfilePicture,
          menuPushButton, navButtonContainer);
    }
    // getResourceName turns the integer ID into a name such as
    // com.renbera.general:id/menu_profile_name. It throws Resources.NotFoundException if the ID
    // has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
