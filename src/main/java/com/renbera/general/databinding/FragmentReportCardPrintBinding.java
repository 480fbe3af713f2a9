/*
 * Declares the data-binding type for fragment_report_card_print, with a ProgressBar and a WebView
 * as final fields. Each inflate and bind overload without a component fetches DataBindingUtil's
 * default component and forwards to its Object-taking twin. That twin asks ViewDataBinding to
 * inflate or bind the layout by id. FragmentReportCardPrintBindingImpl fills the two fields
 * through the protected constructor.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.renbera.general.R;

/**
 * Data-binding base for fragment_report_card_print; the generated Impl supplies the bindings.
 */
public abstract class FragmentReportCardPrintBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final WebView webview;

  protected FragmentReportCardPrintBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadingIcon, WebView webview) {
    // _localFieldCount sizes the observable-field slots in ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIcon = loadingIcon;
    this.webview = webview;
  }

  @NonNull
  public static FragmentReportCardPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReportCardPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and, when attachToRoot is true,
    // adds it to root.
    return ViewDataBinding.<FragmentReportCardPrintBinding>inflateInternal(inflater, R.layout.fragment_report_card_print, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportCardPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReportCardPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the root stays detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentReportCardPrintBinding>inflateInternal(inflater, R.layout.fragment_report_card_print, null, false, component);
  }

  @NonNull
  public static FragmentReportCardPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReportCardPrintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, since bind picks the binding
    // class by the layout id given.
    return (FragmentReportCardPrintBinding)bind(component, view, R.layout.fragment_report_card_print);
  }
}
