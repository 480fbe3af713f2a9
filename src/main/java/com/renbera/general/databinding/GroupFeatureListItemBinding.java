/*
 * Declares the typed view fields and the bound AppFeature variable for group_feature_list_item;
 * the setter and the binding logic are left to a subclass. Every inflate and bind overload funnels
 * into the androidx data-binding helpers with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. Callers obtain an instance through these
 * static methods and then set the item. The view fields are fixed at construction, while the item
 * can change later.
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
import com.renbera.general.appsetup.models.AppFeature;

/**
 * Data-binding base for group_feature_list_item; the generated Impl supplies the bindings.
 */
public abstract class GroupFeatureListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupFeatureItemArrow;

  @NonNull
  public final ConstraintLayout groupFeatureItemContainer;

  @NonNull
  public final ImageView groupFeatureItemIcon;

  @NonNull
  public final TextView groupFeatureItemTitle;

  /**
   * Holds the item last stored for this row; it is null until a value is stored, and
   * getGroupFeatureItem returns it unchanged.
   */
  @Bindable
  protected AppFeature mGroupFeatureItem;

  /**
   * The four views arrive already found, so each field is set once here and never reassigned;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected GroupFeatureListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView groupFeatureItemArrow, ConstraintLayout groupFeatureItemContainer, ImageView groupFeatureItemIcon, TextView groupFeatureItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFeatureItemArrow = groupFeatureItemArrow;
    this.groupFeatureItemContainer = groupFeatureItemContainer;
    this.groupFeatureItemIcon = groupFeatureItemIcon;
    this.groupFeatureItemTitle = groupFeatureItemTitle;
  }

  public abstract void setGroupFeatureItem(@Nullable AppFeature groupFeatureItem);

  @Nullable
  public AppFeature getGroupFeatureItem() {
    return mGroupFeatureItem;
  }

  @NonNull
  public static GroupFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so this form behaves like the deprecated four-argument
    // form given DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates group_feature_list_item and returns the binding that data binding
    // creates for that layout, typed as this class. With attachToRoot true the new view is added
    // to root.
    return ViewDataBinding.<GroupFeatureListItemBinding>inflateInternal(inflater, R.layout.group_feature_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupFeatureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<GroupFeatureListItemBinding>inflateInternal(inflater, R.layout.group_feature_list_item, null, false, component);
  }

  @NonNull
  public static GroupFeatureListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupFeatureListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id, which returns the
    // binding for that layout on view; the cast narrows the result to this type.
    return (GroupFeatureListItemBinding)bind(component, view, R.layout.group_feature_list_item);
  }
}
