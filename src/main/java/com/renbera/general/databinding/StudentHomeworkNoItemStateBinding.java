/*
 * Binds student_homework_no_item_state, exposing the no_item_icon ImageView and the
 * no_item_message TextView under a ConstraintLayout root. Inflation always goes through bind,
 * which resolves both children in order and rejects a view tree lacking either. The private
 * constructor means every instance comes from bind with non-null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class StudentHomeworkNoItemStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noItemIcon;

  @NonNull
  public final TextView noItemMessage;

  private StudentHomeworkNoItemStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noItemIcon, @NonNull TextView noItemMessage) {
    this.rootView = rootView;
    this.noItemIcon = noItemIcon;
    this.noItemMessage = noItemMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentHomeworkNoItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentHomeworkNoItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view can be returned unattached. When attachToParent is true
    // it is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.student_homework_no_item_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentHomeworkNoItemStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up before the message. With both absent, the exception names
      // no_item_icon.
      id = R.id.no_item_icon;
      ImageView noItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (noItemIcon == null) {
        break missingId;
      }

      id = R.id.no_item_message;
      TextView noItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemMessage == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so the layout root must be a
      // ConstraintLayout.
      return new StudentHomeworkNoItemStateBinding((ConstraintLayout) rootView, noItemIcon,
          noItemMessage);
    }
    // This line runs only via a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
