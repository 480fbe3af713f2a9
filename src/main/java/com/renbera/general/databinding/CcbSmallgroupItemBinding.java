/*
 * Holds typed references for ccb_smallgroup_item: a title and four icon-and-label pairs for group
 * type, meeting date, location and time, all under a RelativeLayout root that is also exposed as
 * groupItemLayout. inflate loads the layout detached, adds it with addView when asked, and passes
 * the root to bind. bind casts the root first, then finds nine children in a fixed order. It
 * returns a binding only when each one is present, and otherwise throws a NullPointerException
 * naming the first id not found.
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

public final class CcbSmallgroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under this name.
   */
  @NonNull
  public final RelativeLayout groupItemLayout;

  @NonNull
  public final ImageView groupTypeIcon;

  @NonNull
  public final TextView groupTypeLabel;

  @NonNull
  public final ImageView meetDateIcon;

  @NonNull
  public final TextView meetDateLabel;

  @NonNull
  public final ImageView meetLocationIcon;

  @NonNull
  public final TextView meetLocationLabel;

  @NonNull
  public final ImageView meetTimeIcon;

  @NonNull
  public final TextView meetTimeLabel;

  @NonNull
  public final TextView smallGroupTitle;

  /**
   * bind passes the root for both rootView and groupItemLayout.
   */
  private CcbSmallgroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupItemLayout, @NonNull ImageView groupTypeIcon,
      @NonNull TextView groupTypeLabel, @NonNull ImageView meetDateIcon,
      @NonNull TextView meetDateLabel, @NonNull ImageView meetLocationIcon,
      @NonNull TextView meetLocationLabel, @NonNull ImageView meetTimeIcon,
      @NonNull TextView meetTimeLabel, @NonNull TextView smallGroupTitle) {
    this.rootView = rootView;
    this.groupItemLayout = groupItemLayout;
    this.groupTypeIcon = groupTypeIcon;
    this.groupTypeLabel = groupTypeLabel;
    this.meetDateIcon = meetDateIcon;
    this.meetDateLabel = meetDateLabel;
    this.meetLocationIcon = meetLocationIcon;
    this.meetLocationLabel = meetLocationLabel;
    this.meetTimeIcon = meetTimeIcon;
    this.meetTimeLabel = meetTimeLabel;
    this.smallGroupTitle = smallGroupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbSmallgroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbSmallgroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent's layout params; addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ccb_smallgroup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbSmallgroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout groupItemLayout = (RelativeLayout) rootView;

      // Lookups run in this order; with several views missing, the error names the earliest, e.g.
      // group_type_icon before small_group_title.
      id = R.id.group_type_icon;
      ImageView groupTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeIcon == null) {
        break missingId;
      }

      id = R.id.group_type_label;
      TextView groupTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeLabel == null) {
        break missingId;
      }

      id = R.id.meet_date_icon;
      ImageView meetDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetDateIcon == null) {
        break missingId;
      }

      id = R.id.meet_date_label;
      TextView meetDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetDateLabel == null) {
        break missingId;
      }

      id = R.id.meet_location_icon;
      ImageView meetLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetLocationIcon == null) {
        break missingId;
      }

      id = R.id.meet_location_label;
      TextView meetLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetLocationLabel == null) {
        break missingId;
      }

      id = R.id.meet_time_icon;
      ImageView meetTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetTimeIcon == null) {
        break missingId;
      }

      id = R.id.meet_time_label;
      TextView meetTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetTimeLabel == null) {
        break missingId;
      }

      // The title is checked last; lookup order only affects which missing id is reported, not
      // which field gets which view.
      id = R.id.small_group_title;
      TextView smallGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallGroupTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new CcbSmallgroupItemBinding((RelativeLayout) rootView, groupItemLayout, groupTypeIcon,
          groupTypeLabel, meetDateIcon, meetDateLabel, meetLocationIcon, meetLocationLabel,
          meetTimeIcon, meetTimeLabel, smallGroupTitle);
    }
    // id still holds the lookup that failed, given here by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
