/*
 * Declares the typed views of location_list_item (a ConstraintLayout container, an arrow and a
 * title) plus the bindable LocationInfoItem it shows. The subclass must implement setLocationItem
 * and do the binding. Each inflate and bind overload reaches the data-binding helpers with this
 * layout id. The forms without a component use DataBindingUtil's default one. Callers inflate or
 * bind first, then set the item; the item may be replaced later, while the view fields stay fixed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.modules.locations.api.model.LocationInfoItem;

/**
 * Data-binding base for location_list_item; the generated Impl supplies the bindings.
 */
public abstract class LocationListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout locationItemContainer;

  @NonNull
  public final ImageView locationListItemArrow;

  @NonNull
  public final TextView locationListItemTitle;

  /**
   * Last item stored for this row; null until a value is stored, and getLocationItem returns it as
   * is.
   */
  @Bindable
  protected LocationInfoItem mLocationItem;

  /**
   * Views arrive already resolved from the subclass, so each field is assigned once and stays
   * non-null.
   */
  protected LocationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout locationItemContainer, ImageView locationListItemArrow, TextView locationListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationItemContainer = locationItemContainer;
    this.locationListItemArrow = locationListItemArrow;
    this.locationListItemTitle = locationListItemTitle;
  }

  public abstract void setLocationItem(@Nullable LocationInfoItem locationItem);

  @Nullable
  public LocationInfoItem getLocationItem() {
    return mLocationItem;
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the deprecated Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates location_list_item under root, attached only when attachToRoot is true, and returns
    // the binding created for that layout.
    return ViewDataBinding.<LocationListItemBinding>inflateInternal(inflater, R.layout.location_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container, for example in a
    // list adapter.
    return ViewDataBinding.<LocationListItemBinding>inflateInternal(inflater, R.layout.location_list_item, null, false, component);
  }

  @NonNull
  public static LocationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LocationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id; the cast narrows the
    // generic result to this type.
    return (LocationListItemBinding)bind(component, view, R.layout.location_list_item);
  }
}
