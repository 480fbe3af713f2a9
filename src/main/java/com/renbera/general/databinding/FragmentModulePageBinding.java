/*
 * Wraps an inflated fragment_module_page tree, exposing its ConstraintLayout root and three child
 * views as final fields. Both inflate overloads inflate the layout without attaching it and pass
 * the root to bind. bind finds the children in a fixed order and either builds the binding or
 * throws.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renbera.general.R;

/**
 * Holds the views of fragment_module_page that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class FragmentModulePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final ViewPager2 modulePager;

  @NonNull
  public final TabLayout tabIndicator;

  private FragmentModulePageBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingIcon, @NonNull ViewPager2 modulePager, @NonNull TabLayout tabIndicator) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.modulePager = modulePager;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModulePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModulePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is wanted, because inflate with attach true
    // would return parent instead of the layout root that bind needs; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_module_page, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static FragmentModulePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides the message: if loading_icon and tab_indicator are both absent,
      // the exception names loading_icon.
      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.module_pager;
      ViewPager2 modulePager = ViewBindings.findChildViewById(rootView, id);
      if (modulePager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws ClassCastException here even when every
      // child was found.
      return new FragmentModulePageBinding((ConstraintLayout) rootView, loadingIcon, modulePager, tabIndicator);
    }
    // Only reached by break, with id holding the lookup that failed; getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
