/*
 * Binds the fragment_switch_board layout, a NestedScrollView root with six descendant views looked
 * up by id: a plain View, four TextViews and a RecyclerView. The inflate overloads inflate without
 * attaching, add the root to a parent only on request, then defer to bind. bind checks the ids in
 * field order and builds the object only when all six are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentSwitchBoardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so a view of any class under misc_divider satisfies the lookup. The other
   * fields fail with ClassCastException if the view under their id has an incompatible class.
   */
  @NonNull
  public final View miscDivider;

  @NonNull
  public final TextView miscTitle;

  @NonNull
  public final RecyclerView switchBoardRecyclerview;

  @NonNull
  public final TextView switchBoardTitle;

  @NonNull
  public final TextView userSessionId;

  @NonNull
  public final TextView userSessionTitle;

  /**
   * Only assigns fields. Non-null arguments are guaranteed by bind, which calls this constructor
   * only after all six lookups succeed.
   */
  private FragmentSwitchBoardBinding(@NonNull NestedScrollView rootView,
      @NonNull View miscDivider, @NonNull TextView miscTitle,
      @NonNull RecyclerView switchBoardRecyclerview, @NonNull TextView switchBoardTitle,
      @NonNull TextView userSessionId, @NonNull TextView userSessionTitle) {
    this.rootView = rootView;
    this.miscDivider = miscDivider;
    this.miscTitle = miscTitle;
    this.switchBoardRecyclerview = switchBoardRecyclerview;
    this.switchBoardTitle = switchBoardTitle;
    this.userSessionId = userSessionId;
    this.userSessionTitle = userSessionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned binding always wraps the layout's own root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_switch_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchBoardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // With both misc_title and user_session_id absent, the block breaks at misc_title, so only
      // that id appears in the message.
      id = R.id.misc_divider;
      View miscDivider = ViewBindings.findChildViewById(rootView, id);
      if (miscDivider == null) {
        break missingId;
      }

      id = R.id.misc_title;
      TextView miscTitle = ViewBindings.findChildViewById(rootView, id);
      if (miscTitle == null) {
        break missingId;
      }

      id = R.id.switch_board_recyclerview;
      RecyclerView switchBoardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (switchBoardRecyclerview == null) {
        break missingId;
      }

      id = R.id.switch_board_title;
      TextView switchBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchBoardTitle == null) {
        break missingId;
      }

      id = R.id.user_session_id;
      TextView userSessionId = ViewBindings.findChildViewById(rootView, id);
      if (userSessionId == null) {
        break missingId;
      }

      id = R.id.user_session_title;
      TextView userSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (userSessionTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root that is not a NestedScrollView throws
      // ClassCastException here.
      return new FragmentSwitchBoardBinding((NestedScrollView) rootView, miscDivider, miscTitle,
          switchBoardRecyclerview, switchBoardTitle, userSessionId, userSessionTitle);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
