/*
 * Wraps an inflated attached-file item layout whose root is a CardView and exposes its container,
 * file-name text and image as typed fields. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and builds the instance only when all three are found. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class AttachedFileItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout attachedFileItemContainer;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView imageView2;

  private AttachedFileItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout attachedFileItemContainer, @NonNull TextView fileName,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.attachedFileItemContainer = attachedFileItemContainer;
    this.fileName = fileName;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachedFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachedFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it, with attach forced to
    // false; attaching is then done by hand when attachToParent is set, before the children are
    // looked up.
    View root = inflater.inflate(R.layout.attached_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachedFileItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it tried,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.attached_file_item_container;
      ConstraintLayout attachedFileItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileItemContainer == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a CardView; any other root type
      // fails here with a ClassCastException.
      return new AttachedFileItemBinding((CardView) rootView, attachedFileItemContainer, fileName,
          imageView2);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
