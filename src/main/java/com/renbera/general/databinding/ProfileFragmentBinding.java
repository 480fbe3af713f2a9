/*
 * Abstract data-binding type for profile_fragment that exposes twenty of its views: text inputs
 * for name, email, phone, street, zip code and bio, their required-marker labels, picture images
 * and action buttons. A subclass locates the views and passes them to the protected constructor,
 * which stores each in a final field. It forwards the component, root and local field count to
 * ViewDataBinding. Every static inflate and bind overload resolves to ViewDataBinding with the
 * profile_fragment layout id, and the non-deprecated ones supply DataBindingUtil's default
 * component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.renbera.general.R;

/**
 * Data-binding base for profile_fragment; the generated Impl supplies the bindings.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * Tapping targets and images sit beside the text inputs; every field is final and assigned once
   * in the constructor.
   */
  @NonNull
  public final ImageView addProfilePicture;

  @NonNull
  public final EditText bio;

  /**
   * Declared as TextView, unlike the editable inputs declared as EditText.
   */
  @NonNull
  public final TextView birthdateText;

  @NonNull
  public final Button deleteProfileButton;

  @NonNull
  public final TextView editHeaderTitle;

  @NonNull
  public final EditText email;

  /**
   * One of four *Required labels, each named after the input it sits with: firstName, lastName,
   * email and phone.
   */
  @NonNull
  public final TextView emailRequired;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameRequired;

  @NonNull
  public final Button interestsInlineButton;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameRequired;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView phoneHelpIcon;

  @NonNull
  public final TextView phoneRequired;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final Button profileSaveButton;

  @NonNull
  public final Button resetPasscodeButton;

  @NonNull
  public final EditText street;

  @NonNull
  public final EditText zipCode;

  /**
   * Parameters come in alphabetical field order, not in slot order. A subclass must match this
   * order exactly, because many share a type: swapping email and firstName would compile yet bind
   * the wrong views.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addProfilePicture, EditText bio, TextView birthdateText, Button deleteProfileButton, TextView editHeaderTitle, EditText email, TextView emailRequired, EditText firstName, TextView firstNameRequired, Button interestsInlineButton, EditText lastName, TextView lastNameRequired, EditText phone, ImageView phoneHelpIcon, TextView phoneRequired, ImageView profilePicture, Button profileSaveButton, Button resetPasscodeButton, EditText street, EditText zipCode) {
    // The base is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addProfilePicture = addProfilePicture;
    this.bio = bio;
    this.birthdateText = birthdateText;
    this.deleteProfileButton = deleteProfileButton;
    this.editHeaderTitle = editHeaderTitle;
    this.email = email;
    this.emailRequired = emailRequired;
    this.firstName = firstName;
    this.firstNameRequired = firstNameRequired;
    this.interestsInlineButton = interestsInlineButton;
    this.lastName = lastName;
    this.lastNameRequired = lastNameRequired;
    this.phone = phone;
    this.phoneHelpIcon = phoneHelpIcon;
    this.phoneRequired = phoneRequired;
    this.profilePicture = profilePicture;
    this.profileSaveButton = profileSaveButton;
    this.resetPasscodeButton = resetPasscodeButton;
    this.street = street;
    this.zipCode = zipCode;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent and then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates profile_fragment and builds the concrete binding for that layout
    // id.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting of the component, for callers that give no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against one and the view is
    // left detached.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result; the view must have been inflated from profile_fragment for the lookup by
    // layout id to yield this type.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
