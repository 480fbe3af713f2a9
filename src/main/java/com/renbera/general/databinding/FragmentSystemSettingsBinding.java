/*
 * Holds references into the fragment_system_settings layout: its ScrollView root, the
 * SwitchMaterial under setting_push_notifications and the LinearLayout under
 * settingsRowSwitchApps. inflate inflates unattached, attaches only on request and calls bind.
 * bind finds both children or throws a NullPointerException with the first missing id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSystemSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field type requires the view under setting_push_notifications to be a SwitchMaterial or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial settingPushNotifications;

  /**
   * The id settingsRowSwitchApps is already camelCase, so the field name matches it exactly.
   */
  @NonNull
  public final LinearLayout settingsRowSwitchApps;

  private FragmentSystemSettingsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchMaterial settingPushNotifications,
      @NonNull LinearLayout settingsRowSwitchApps) {
    this.rootView = rootView;
    this.settingPushNotifications = settingPushNotifications;
    this.settingsRowSwitchApps = settingsRowSwitchApps;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.setting_push_notifications;
      SwitchMaterial settingPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (settingPushNotifications == null) {
        break missingId;
      }

      // This check is reached only after setting_push_notifications was found, so if both are
      // missing the message names setting_push_notifications.
      id = R.id.settingsRowSwitchApps;
      LinearLayout settingsRowSwitchApps = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowSwitchApps == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ScrollView fails
      // with ClassCastException.
      return new FragmentSystemSettingsBinding((ScrollView) rootView, settingPushNotifications,
          settingsRowSwitchApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
