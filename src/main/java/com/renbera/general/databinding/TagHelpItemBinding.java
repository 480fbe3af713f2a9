/*
 * View binding for tag_help_item: a LinearLayout root with one help_text TextView. inflate makes
 * the item detached, optionally adds it to the parent, and calls bind. bind requires help_text to
 * exist below the root. The root is exposed both through getRoot and as tagHelpItemContainer.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Holds the views of tag_help_item that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class TagHelpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpText;

  /**
   * Holds the root LinearLayout itself rather than a child.
   */
  @NonNull
  public final LinearLayout tagHelpItemContainer;

  /**
   * Only bind calls this, after help_text is found.
   */
  private TagHelpItemBinding(@NonNull LinearLayout rootView, @NonNull TextView helpText, @NonNull LinearLayout tagHelpItemContainer) {
    this.rootView = rootView;
    this.helpText = helpText;
    this.tagHelpItemContainer = tagHelpItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this item's root instead of the parent, which bind
    // depends on.
    View root = inflater.inflate(R.layout.tag_help_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static TagHelpItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup, so it is the only id the error can name.
      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // Casts the root for the named field; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout tagHelpItemContainer = (LinearLayout) rootView;

      return new TagHelpItemBinding((LinearLayout) rootView, helpText, tagHelpItemContainer);
    }
    // Reached only when help_text is absent; getResourceName gives the readable id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
