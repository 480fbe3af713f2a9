/*
 * Holds typed references for ccb_querypicker_item: a RelativeLayout root, exposed again as
 * itemView, that contains an arrow image and a query_item text. inflate loads the layout, attaches
 * it only on request and passes the root to bind. bind looks up the arrow first and the text
 * second, and throws a NullPointerException naming whichever is missing.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class CcbQuerypickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView queryItem;

  private CcbQuerypickerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout itemView, @NonNull TextView queryItem) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemView = itemView;
    this.queryItem = queryItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbQuerypickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbQuerypickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so layout params come from parent; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.ccb_querypicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbQuerypickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout fails only
      // after the arrow has been found.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.query_item;
      TextView queryItem = ViewBindings.findChildViewById(rootView, id);
      if (queryItem == null) {
        break missingId;
      }

      // rootView and itemView are the same object.
      return new CcbQuerypickerItemBinding((RelativeLayout) rootView, arrow, itemView, queryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
