/*
 * Declares typed view references for the home_layout_tile layout as a data binding base class. The
 * layout has a navigation drawer with its nested drawer-content binding, a header with left,
 * middle and right containers, a collapsing app bar with a feature image and title, several action
 * buttons and a fragment host. Subclasses supply the views to the protected constructor, which
 * stores them in final fields after the superclass setup. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.renbera.general.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class HomeLayoutTileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addCalendarButton;

  @NonNull
  public final ConstraintLayout addCalendarButtonContainer;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CoordinatorLayout collapsingFeatureImageLayout;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final AppBarLayout featureImageAppbar;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final ConstraintLayout filterButtonContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout headerLeftItemsContainer;

  @NonNull
  public final ConstraintLayout headerMiddleItemsContainer;

  @NonNull
  public final ConstraintLayout headerRightItemsContainer;

  @NonNull
  public final ConstraintLayout homeLayoutMainView;

  @NonNull
  public final ConstraintLayout navButtonContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ImageButton navigationButton;

  /**
   * Unlike the other fields, this holds a NavDrawerContentBinding rather than a View; the drawer
   * content's views are reached through that object's own fields.
   */
  @NonNull
  public final NavDrawerContentBinding navigationContent;

  @NonNull
  public final DrawerLayout navigationDrawer;

  @NonNull
  public final LinearLayout screenshotsButtonContainer;

  /**
   * This and screenshotsSplashScreenButton are typed as plain View, so only View methods such as
   * click listeners and visibility are available on them without a cast.
   */
  @NonNull
  public final View screenshotsInboxScreenButton;

  @NonNull
  public final View screenshotsSplashScreenButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ConstraintLayout searchButtonContainer;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView unreadMessageIcon;

  protected HomeLayoutTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addCalendarButton, ConstraintLayout addCalendarButtonContainer,
      ImageButton backButton, CoordinatorLayout collapsingFeatureImageLayout,
      ImageView featureImage, AppBarLayout featureImageAppbar, TextView featureTitle,
      ImageButton filterButton, ConstraintLayout filterButtonContainer,
      ConstraintLayout headerContainer, ImageView headerImage,
      ConstraintLayout headerLeftItemsContainer, ConstraintLayout headerMiddleItemsContainer,
      ConstraintLayout headerRightItemsContainer, ConstraintLayout homeLayoutMainView,
      ConstraintLayout navButtonContainer, FragmentContainerView navHostFragment,
      ImageButton navigationButton, NavDrawerContentBinding navigationContent,
      DrawerLayout navigationDrawer, LinearLayout screenshotsButtonContainer,
      View screenshotsInboxScreenButton, View screenshotsSplashScreenButton,
      ImageView searchButton, ConstraintLayout searchButtonContainer,
      CollapsingToolbarLayout toolbarLayout, ImageView unreadMessageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCalendarButton = addCalendarButton;
    this.addCalendarButtonContainer = addCalendarButtonContainer;
    this.backButton = backButton;
    this.collapsingFeatureImageLayout = collapsingFeatureImageLayout;
    this.featureImage = featureImage;
    this.featureImageAppbar = featureImageAppbar;
    this.featureTitle = featureTitle;
    this.filterButton = filterButton;
    this.filterButtonContainer = filterButtonContainer;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.headerLeftItemsContainer = headerLeftItemsContainer;
    this.headerMiddleItemsContainer = headerMiddleItemsContainer;
    this.headerRightItemsContainer = headerRightItemsContainer;
    this.homeLayoutMainView = homeLayoutMainView;
    this.navButtonContainer = navButtonContainer;
    this.navHostFragment = navHostFragment;
    this.navigationButton = navigationButton;
    this.navigationContent = navigationContent;
    this.navigationDrawer = navigationDrawer;
    this.screenshotsButtonContainer = screenshotsButtonContainer;
    this.screenshotsInboxScreenButton = screenshotsInboxScreenButton;
    this.screenshotsSplashScreenButton = screenshotsSplashScreenButton;
    this.searchButton = searchButton;
    this.searchButtonContainer = searchButtonContainer;
    this.toolbarLayout = toolbarLayout;
    this.unreadMessageIcon = unreadMessageIcon;
  }

  @NonNull
  public static HomeLayoutTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_layout_tile; when attachToRoot is false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<HomeLayoutTileBinding>inflateInternal(inflater, R.layout.home_layout_tile, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Performs the same inflation with no parent and no attachment, so the binding's root stands
    // alone until the caller adds it to a view hierarchy.
    return ViewDataBinding.<HomeLayoutTileBinding>inflateInternal(inflater, R.layout.home_layout_tile, null, false, component);
  }

  public static HomeLayoutTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutTileBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's ID and casts the result to this type.
    return (HomeLayoutTileBinding)bind(component, view, R.layout.home_layout_tile);
  }
}
