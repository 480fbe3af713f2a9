/*
 * Declares the data-binding base type for student_carousel_item, holding final references to the
 * name TextView, the photo ImageView and the LinearLayout root item. Each static factory either
 * inflates through ViewDataBinding.inflateInternal or wraps an existing view through bind, always
 * with this layout's ID. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses such as StudentCarouselItemBindingImpl supply
 * the dirty tracking and executeBindings.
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

public abstract class StudentCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView studentName;

  @NonNull
  public final ImageView studentPhoto;

  @NonNull
  public final LinearLayout studentSelectorItem;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. It is passed straight to
   * ViewDataBinding, and the fields are assigned after super returns.
   */
  protected StudentCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView studentName, ImageView studentPhoto, LinearLayout studentSelectorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentName = studentName;
    this.studentPhoto = studentPhoto;
    this.studentSelectorItem = studentSelectorItem;
  }

  @NonNull
  public static StudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, so both paths share
    // one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for it, with root and
    // attachToRoot behaving as in LayoutInflater.
    return ViewDataBinding.<StudentCarouselItemBinding>inflateInternal(inflater, R.layout.student_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches, passing a null root and false, so the caller must add the root
    // view itself.
    return ViewDataBinding.<StudentCarouselItemBinding>inflateInternal(inflater, R.layout.student_carousel_item, null, false, component);
  }

  @NonNull
  public static StudentCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StudentCarouselItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind is given this layout's ID to build the binding for a view
    // already inflated from it. The result is cast to this type.
    return (StudentCarouselItemBinding)bind(component, view, R.layout.student_carousel_item);
  }
}
