/*
 * Gives typed access to the single help button in the edit_table_inline_help_row layout, whose
 * root is a RelativeLayout. inflate builds the row and passes it to bind, which finds the button
 * by id or throws with the button's resource name.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class EditTableInlineHelpRowBinding implements ViewBinding {
  /**
   * Read only through getRoot. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button editTableHelpButton;

  private EditTableInlineHelpRowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button editTableHelpButton) {
    this.rootView = rootView;
    this.editTableHelpButton = editTableHelpButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTableInlineHelpRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTableInlineHelpRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added by hand. When attachToParent is true, the parent
    // must not be null.
    View root = inflater.inflate(R.layout.edit_table_inline_help_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTableInlineHelpRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, the only possible failure reports edit_table_help_button.
    missingId: {
      id = R.id.edit_table_help_button;
      Button editTableHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (editTableHelpButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new EditTableInlineHelpRowBinding((RelativeLayout) rootView, editTableHelpButton);
    }
    // This runs only when the button lookup fails; its message names edit_table_help_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
