package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * View binding for lesson_plan_item_card; the CardView root doubles as the cardView field.
 */
public final class LessonPlanItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout attachedFileContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View documentSpacer;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleBold;

  @NonNull
  public final TextView titleNormal;

  private LessonPlanItemCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout attachedFileContainer, @NonNull CardView cardView,
      @NonNull TextView description, @NonNull View documentSpacer, @NonNull View spacer,
      @NonNull TextView subtitle, @NonNull TextView titleBold, @NonNull TextView titleNormal) {
    this.rootView = rootView;
    this.attachedFileContainer = attachedFileContainer;
    this.cardView = cardView;
    this.description = description;
    this.documentSpacer = documentSpacer;
    this.spacer = spacer;
    this.subtitle = subtitle;
    this.titleBold = titleBold;
    this.titleNormal = titleNormal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonPlanItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller places the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonPlanItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent layout params apply but the card stays the returned root.
    View root = inflater.inflate(R.layout.lesson_plan_item_card, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonPlanItemCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // attached_file_container is checked before the root cast, so a missing container is
      // reported even if the root type is also wrong.
      id = R.id.attached_file_container;
      LinearLayout attachedFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileContainer == null) {
        break missingId;
      }

      // The root is reused as cardView with no lookup, so it is never reported as missing.
      CardView cardView = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.document_spacer;
      View documentSpacer = ViewBindings.findChildViewById(rootView, id);
      if (documentSpacer == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleBold;
      TextView titleBold = ViewBindings.findChildViewById(rootView, id);
      if (titleBold == null) {
        break missingId;
      }

      id = R.id.titleNormal;
      TextView titleNormal = ViewBindings.findChildViewById(rootView, id);
      if (titleNormal == null) {
        break missingId;
      }

      return new LessonPlanItemCardBinding((CardView) rootView, attachedFileContainer, cardView,
          description, documentSpacer, spacer, subtitle, titleBold, titleNormal);
    }
    // id holds the first child that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
