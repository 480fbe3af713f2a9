/*
 * Abstract data-binding type for the nav_drawer_content layout, exposing its one RecyclerView as
 * rightDrawer. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the nav_drawer_content layout id. The non-deprecated overloads first
 * fill in DataBindingUtil's default component. A subclass passes the RecyclerView it found to the
 * protected constructor, which stores it after ViewDataBinding has taken the component, root and
 * local field count.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.renbera.general.R;

/**
 * Data-binding base for nav_drawer_content; the generated Impl supplies the bindings.
 */
public abstract class NavDrawerContentBinding extends ViewDataBinding {
  /**
   * The only view this type holds. It is set once by the constructor from whatever the subclass
   * passes in.
   */
  @NonNull
  public final RecyclerView rightDrawer;

  /**
   * A subclass calls this after locating the view, and rightDrawer is assigned only after the
   * ViewDataBinding base is set up.
   */
  protected NavDrawerContentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rightDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDrawer = rightDrawer;
  }

  @NonNull
  public static NavDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent, then delegates to the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NavDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates layout nav_drawer_content and builds the concrete binding for it,
    // passing root and attachToRoot through unchanged.
    return ViewDataBinding.<NavDrawerContentBinding>inflateInternal(inflater, R.layout.nav_drawer_content, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting of the component as above, for callers that give no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NavDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<NavDrawerContentBinding>inflateInternal(inflater, R.layout.nav_drawer_content, null, false, component);
  }

  @NonNull
  public static NavDrawerContentBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NavDrawerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the nav_drawer_content layout id. The cast holds only if the view
    // really came from that layout.
    return (NavDrawerContentBinding)bind(component, view, R.layout.nav_drawer_content);
  }
}
