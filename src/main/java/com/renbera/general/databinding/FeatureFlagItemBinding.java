/*
 * Declares the data-binding holder for the feature_flag_item layout: typed fields for every view
 * that has an id, plus one bindable variable, switchState. Subclasses implement setSwitchState.
 * The static inflate and bind methods all reach ViewDataBinding, either with DataBindingUtil's
 * default component or with a component passed in. The runtime builds the binding for the layout
 * id, and the result is returned as this type. getSwitchState returns whatever the setter last
 * stored.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class FeatureFlagItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout endpointContainer;

  @NonNull
  public final TextView extraInfoText;

  @NonNull
  public final TextView featureFlagDescription;

  @NonNull
  public final TextView featureFlagKey;

  @NonNull
  public final TextView featureFlagNeutralValue;

  @NonNull
  public final TextView featureFlagTitle;

  @NonNull
  public final EditText flagEditText;

  @NonNull
  public final CardView neutralState;

  @NonNull
  public final TextView neutralText;

  @NonNull
  public final CardView offState;

  @NonNull
  public final TextView offStateText;

  @NonNull
  public final CardView onState;

  @NonNull
  public final TextView onStateText;

  @NonNull
  public final Button relaunchAppButton;

  @NonNull
  public final CardView switchCard;

  @NonNull
  public final LinearLayout switchContainer;

  @Bindable
  protected Boolean mSwitchState;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored unchanged in
   * the public field of the same name.
   */
  protected FeatureFlagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout endpointContainer, TextView extraInfoText, TextView featureFlagDescription,
      TextView featureFlagKey, TextView featureFlagNeutralValue, TextView featureFlagTitle,
      EditText flagEditText, CardView neutralState, TextView neutralText, CardView offState,
      TextView offStateText, CardView onState, TextView onStateText, Button relaunchAppButton,
      CardView switchCard, LinearLayout switchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endpointContainer = endpointContainer;
    this.extraInfoText = extraInfoText;
    this.featureFlagDescription = featureFlagDescription;
    this.featureFlagKey = featureFlagKey;
    this.featureFlagNeutralValue = featureFlagNeutralValue;
    this.featureFlagTitle = featureFlagTitle;
    this.flagEditText = flagEditText;
    this.neutralState = neutralState;
    this.neutralText = neutralText;
    this.offState = offState;
    this.offStateText = offStateText;
    this.onState = onState;
    this.onStateText = onStateText;
    this.relaunchAppButton = relaunchAppButton;
    this.switchCard = switchCard;
    this.switchContainer = switchContainer;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies listeners and requests a rebind. The
   * cards change colour only once that rebind runs.
   */
  public abstract void setSwitchState(@Nullable Boolean switchState);

  @Nullable
  public Boolean getSwitchState() {
    // Null until setSwitchState is first called with a value.
    return mSwitchState;
  }

  @NonNull
  public static FeatureFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the component returned by
    // DataBindingUtil.getDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates feature_flag_item, attaches it to parent only when attachToParent
    // is true, and returns the binding made for that view.
    return ViewDataBinding.<FeatureFlagItemBinding>inflateInternal(inflater, R.layout.feature_flag_item, parent, attachToParent, component);
  }

  @NonNull
  public static FeatureFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is created detached and without parent layout params.
    return ViewDataBinding.<FeatureFlagItemBinding>inflateInternal(inflater, R.layout.feature_flag_item, null, false, component);
  }

  @NonNull
  public static FeatureFlagItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureFlagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind of ViewDataBinding creates the binding for feature_flag_item on this
    // view, and the result is cast to this type.
    return (FeatureFlagItemBinding)bind(component, view, R.layout.feature_flag_item);
  }
}
