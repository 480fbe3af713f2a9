/*
 * Gives typed access to the views of the facts_family_error_state layout: the error text, an icon
 * and a Guideline. Inflating always ends in bind, which requires all three children by id and
 * throws on the first one absent. Unlike the list-item bindings, the root is not exposed as a
 * separate field and is cast only when the binding is built.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FactsFamilyErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView;

  private FactsFamilyErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage, @NonNull Guideline guideline9, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.guideline9 = guideline9;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactsFamilyErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactsFamilyErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attaching happens through addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.facts_family_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactsFamilyErrorStateBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Children are checked in the order error_message, guideline9, imageView. id keeps the one
    // being searched, so a break reports the first view that is missing.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A non-ConstraintLayout root
      // fails with ClassCastException at this point.
      return new FactsFamilyErrorStateBinding((ConstraintLayout) rootView, errorMessage, guideline9,
          imageView);
    }
    // Produces the resource name of the missing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
