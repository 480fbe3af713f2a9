package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Same shape as the homework header row, but inflated from lesson_plan_header_row.
 */
public final class LessonPlanHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View view;

  private LessonPlanHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle, @NonNull View view) {
    this.rootView = rootView;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonPlanHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonPlanHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached here so bind() receives this row's root.
    View root = inflater.inflate(R.layout.lesson_plan_header_row, parent, false);
    // A null parent with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonPlanHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing child.
    missingId: {
      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LessonPlanHeaderRowBinding((ConstraintLayout) rootView, headerSubtitle, headerTitle,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
