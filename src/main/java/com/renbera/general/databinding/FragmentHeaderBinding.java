/*
 * Declares the typed views of the fragment header layout (title, images, navigation and settings
 * buttons, a search field, and left and right containers) along with a FeatureViewModel variable
 * named model. Static inflate and bind overloads pick a component, defaulting to
 * DataBindingUtil's, and pass the fragment_header layout id to the base class. The concrete
 * subclass decides in setModel how a new model reaches the views. getModel returns the current
 * mModel.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.renbera.general.R;
import com.renbera.general.viewmodels.FeatureViewModel;

/**
 * Data-binding base for fragment_header; the generated Impl supplies the bindings.
 */
public abstract class FragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarEventFilterButton;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FrameLayout leftItemContainer;

  @NonNull
  public final RelativeLayout moduleHeader;

  @NonNull
  public final ImageButton myidSettingsButton;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final ConstraintLayout rightItemContainer;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ImageView unreadMessageIcon;

  /**
   * The component, root and local field count go to the base class first. The views are then
   * stored as passed, in the constructor's alphabetical parameter order.
   */
  protected FragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calendarEventFilterButton, TextView featureTitle, ImageView headerImage, FrameLayout leftItemContainer, RelativeLayout moduleHeader, ImageButton myidSettingsButton, ImageButton navigationButton, ConstraintLayout rightItemContainer, EditText searchBar, ImageView unreadMessageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarEventFilterButton = calendarEventFilterButton;
    this.featureTitle = featureTitle;
    this.headerImage = headerImage;
    this.leftItemContainer = leftItemContainer;
    this.moduleHeader = moduleHeader;
    this.myidSettingsButton = myidSettingsButton;
    this.navigationButton = navigationButton;
    this.rightItemContainer = rightItemContainer;
    this.searchBar = searchBar;
    this.unreadMessageIcon = unreadMessageIcon;
  }

  @Bindable
  protected FeatureViewModel mModel;

  /**
   * Left to the concrete subclass, which owns how the stored model is applied.
   */
  public abstract void setModel(@Nullable FeatureViewModel model);

  @Nullable
  public FeatureViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the header is added to root during inflation.
    return ViewDataBinding.<FragmentHeaderBinding>inflateInternal(inflater, R.layout.fragment_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the header's root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentHeaderBinding>inflateInternal(inflater, R.layout.fragment_header, null, false, component);
  }

  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout's id to the base class's bind, then casts the result.
    return (FragmentHeaderBinding)bind(component, view, R.layout.fragment_header);
  }
}
