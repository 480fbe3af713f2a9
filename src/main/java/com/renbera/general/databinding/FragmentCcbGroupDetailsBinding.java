/*
 * Binds R.layout.fragment_ccb_group_details, whose ScrollView root holds one WebView and thirteen
 * TextViews, to public final fields. Either inflate overload inflates the layout and passes the
 * root to bind, which looks up the fourteen child ids one after another and throws a
 * NullPointerException naming the first that is absent. Only when every lookup succeeds does bind
 * call the private constructor, so all fields of a returned binding are non-null views from the
 * same tree.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentCcbGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here, set once by the constructor from the lookup of the same name in
   * bind and never reassigned.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView daylbl;

  /**
   * The one non-TextView child; bind assigns the lookup to a WebView local, so another view class
   * under R.id.description fails with ClassCastException.
   */
  @NonNull
  public final WebView description;

  /**
   * Typed as TextView, so the view under R.id.divider1, and likewise divider2, must be a TextView
   * or its subclass for bind to succeed.
   */
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView leader;

  @NonNull
  public final TextView leaderlbl;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationlbl;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timelbl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typelbl;

  /**
   * Thirteen of the fourteen child parameters are TextViews, so the compiler cannot catch swapped
   * arguments; the call at the end of bind must keep exactly this order.
   */
  private FragmentCcbGroupDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView day,
      @NonNull TextView daylbl, @NonNull WebView description, @NonNull TextView divider1,
      @NonNull TextView divider2, @NonNull TextView leader, @NonNull TextView leaderlbl,
      @NonNull TextView location, @NonNull TextView locationlbl, @NonNull TextView time,
      @NonNull TextView timelbl, @NonNull TextView title, @NonNull TextView type,
      @NonNull TextView typelbl) {
    this.rootView = rootView;
    this.day = day;
    this.daylbl = daylbl;
    this.description = description;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.leader = leader;
    this.leaderlbl = leaderlbl;
    this.location = location;
    this.locationlbl = locationlbl;
    this.time = time;
    this.timelbl = timelbl;
    this.title = title;
    this.type = type;
    this.typelbl = typelbl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCcbGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCcbGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below performs the single attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ccb_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCcbGroupDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in this order; if both leader and title are absent, the message names leader
    // because it is checked first.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.daylbl;
      TextView daylbl = ViewBindings.findChildViewById(rootView, id);
      if (daylbl == null) {
        break missingId;
      }

      id = R.id.description;
      // A type mismatch here surfaces as ClassCastException, not as the missing-view error below.
      WebView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.leader;
      TextView leader = ViewBindings.findChildViewById(rootView, id);
      if (leader == null) {
        break missingId;
      }

      id = R.id.leaderlbl;
      TextView leaderlbl = ViewBindings.findChildViewById(rootView, id);
      if (leaderlbl == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationlbl;
      TextView locationlbl = ViewBindings.findChildViewById(rootView, id);
      if (locationlbl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timelbl;
      TextView timelbl = ViewBindings.findChildViewById(rootView, id);
      if (timelbl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typelbl;
      TextView typelbl = ViewBindings.findChildViewById(rootView, id);
      if (typelbl == null) {
        // Last required lookup; getting past it means all fourteen views were found.
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since nearly all are TextViews, a
      // misplaced one would compile and fill the wrong field. The cast also requires the layout
      // root to be a ScrollView.
      return new FragmentCcbGroupDetailsBinding((ScrollView) rootView, day, daylbl, description,
          divider1, divider2, leader, leaderlbl, location, locationlbl, time, timelbl, title, type,
          typelbl);
    }
    // id holds the failed lookup, giving a message such as Missing required view with ID:
    // com.renbera.general:id/typelbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
