/*
 * Binds the url_list_item layout's root LinearLayout, its image and its title text to public
 * fields, and offers inflate and bind entry points that all end in ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * take it as an Object. Those call inflateInternal or ViewDataBinding.bind with
 * R.layout.url_list_item and cast the result to this type. The constructor is protected, so only a
 * subclass can build an instance, and it must pass in views it has already found.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.renbera.general.R;

/**
 * Data-binding base for url_list_item; the generated Impl supplies the bindings.
 */
public abstract class UrlListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout urlListItemContainer;

  @NonNull
  public final ImageView urlListItemImage;

  @NonNull
  public final TextView urlListItemURLTitle;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The three views are kept in final fields
   * so callers reach them without findViewById.
   */
  protected UrlListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout urlListItemContainer, ImageView urlListItemImage, TextView urlListItemURLTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.urlListItemContainer = urlListItemContainer;
    this.urlListItemImage = urlListItemImage;
    this.urlListItemURLTitle = urlListItemURLTitle;
  }

  @NonNull
  public static UrlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UrlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UrlListItemBinding>inflateInternal(inflater, R.layout.url_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static UrlListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UrlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and has no parent layout parameters.
    return ViewDataBinding.<UrlListItemBinding>inflateInternal(inflater, R.layout.url_list_item, null, false, component);
  }

  @NonNull
  public static UrlListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UrlListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding made for this layout id is a UrlListItemBinding, so
    // view should come from url_list_item.
    return (UrlListItemBinding)bind(component, view, R.layout.url_list_item);
  }
}
