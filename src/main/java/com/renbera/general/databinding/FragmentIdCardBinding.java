/*
 * Wraps the ID card screen's layout. inflate builds the view tree from R.layout.fragment_id_card,
 * then bind looks up nine required child views by id and hands them to the private constructor.
 * Each public field is therefore set once and is non-null afterwards. Callers either call inflate,
 * which ends in bind, or call bind directly on a view tree they already hold. getRoot returns the
 * top ConstraintLayout for the host to display. A missing child makes bind throw instead of
 * returning a partly filled object.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentIdCardBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with the narrower ConstraintLayout type rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addExistingIdButton;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView forgetButton;

  @NonNull
  public final Button generateNewIdButton;

  @NonNull
  public final ProgressBar idQrGenerateProgress;

  @NonNull
  public final ImageView idQrcode;

  @NonNull
  public final TextView idTextCode;

  @NonNull
  public final TextView idWelcome;

  @NonNull
  public final CardView textCodeContainer;

  /**
   * Private, so instances come only from bind, after every view has been found and null-checked.
   */
  private FragmentIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addExistingIdButton, @NonNull ImageView copyButton,
      @NonNull ImageView forgetButton, @NonNull Button generateNewIdButton,
      @NonNull ProgressBar idQrGenerateProgress, @NonNull ImageView idQrcode,
      @NonNull TextView idTextCode, @NonNull TextView idWelcome,
      @NonNull CardView textCodeContainer) {
    this.rootView = rootView;
    this.addExistingIdButton = addExistingIdButton;
    this.copyButton = copyButton;
    this.forgetButton = forgetButton;
    this.generateNewIdButton = generateNewIdButton;
    this.idQrGenerateProgress = idQrGenerateProgress;
    this.idQrcode = idQrcode;
    this.idTextCode = idTextCode;
    this.idWelcome = idWelcome;
    this.textCodeContainer = textCodeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // below instead, so the inflater returns the new root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field-name order. If add_existing_id_button is found but copy_button is not,
    // id still holds R.id.copy_button when the block is left, and that view is the one reported.
    missingId: {
      id = R.id.add_existing_id_button;
      Button addExistingIdButton = ViewBindings.findChildViewById(rootView, id);
      if (addExistingIdButton == null) {
        break missingId;
      }

      id = R.id.copy_button;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.forget_button;
      ImageView forgetButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetButton == null) {
        break missingId;
      }

      id = R.id.generate_new_id_button;
      Button generateNewIdButton = ViewBindings.findChildViewById(rootView, id);
      if (generateNewIdButton == null) {
        break missingId;
      }

      id = R.id.id_qr_generate_progress;
      ProgressBar idQrGenerateProgress = ViewBindings.findChildViewById(rootView, id);
      if (idQrGenerateProgress == null) {
        break missingId;
      }

      id = R.id.id_qrcode;
      ImageView idQrcode = ViewBindings.findChildViewById(rootView, id);
      if (idQrcode == null) {
        break missingId;
      }

      id = R.id.id_textCode;
      TextView idTextCode = ViewBindings.findChildViewById(rootView, id);
      if (idTextCode == null) {
        break missingId;
      }

      id = R.id.id_welcome;
      TextView idWelcome = ViewBindings.findChildViewById(rootView, id);
      if (idWelcome == null) {
        break missingId;
      }

      id = R.id.text_code_container;
      CardView textCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (textCodeContainer == null) {
        break missingId;
      }

      // The cast needs the given root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new FragmentIdCardBinding((ConstraintLayout) rootView, addExistingIdButton,
          copyButton, forgetButton, generateNewIdButton, idQrGenerateProgress, idQrcode, idTextCode,
          idWelcome, textCodeContainer);
    }
    // Reached only via break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
