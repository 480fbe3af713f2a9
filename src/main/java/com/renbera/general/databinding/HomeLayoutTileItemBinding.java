/*
 * Declares the typed views of home_layout_tile_item: an icon, a caption and the ConstraintLayout
 * root. It has the same shape as the horizontal tile binding but is bound to a different layout
 * id. There is no bindable variable, so callers set the icon and text through the fields. Every
 * inflate and bind overload goes through the data-binding helpers with this layout id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.renbera.general.R;

/**
 * Data-binding base for home_layout_tile_item; the generated Impl supplies the bindings.
 */
public abstract class HomeLayoutTileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeScreenTileIcon;

  @NonNull
  public final TextView homeScreenTileText;

  @NonNull
  public final ConstraintLayout tileContainerLayout;

  /**
   * Fields are set once from views the subclass has already resolved; tileContainerLayout is the
   * layout root.
   */
  protected HomeLayoutTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView homeScreenTileIcon, TextView homeScreenTileText, ConstraintLayout tileContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScreenTileIcon = homeScreenTileIcon;
    this.homeScreenTileText = homeScreenTileText;
    this.tileContainerLayout = tileContainerLayout;
  }

  @NonNull
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks DataBindingUtil's default component so callers avoid the deprecated Object-typed
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_layout_tile_item under root, attached only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<HomeLayoutTileItemBinding>inflateInternal(inflater, R.layout.home_layout_tile_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<HomeLayoutTileItemBinding>inflateInternal(inflater, R.layout.home_layout_tile_item, null, false, component);
  }

  @NonNull
  public static HomeLayoutTileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutTileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited static ViewDataBinding.bind with this layout id and casts the generic
    // result.
    return (HomeLayoutTileItemBinding)bind(component, view, R.layout.home_layout_tile_item);
  }
}
