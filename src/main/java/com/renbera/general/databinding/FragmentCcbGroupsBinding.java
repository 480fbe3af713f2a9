/*
 * Binds the groups screen layout: a LinearLayout root holding two RecyclerViews, a filter
 * container, and a LinearLayout used as the group search button. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up the four children in a fixed order
 * and stops at the first one that is absent. Otherwise it returns an instance whose public final
 * fields hold the found views for the life of the binding.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentCcbGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allGroupsList;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final LinearLayout groupsearchButton;

  @NonNull
  public final RecyclerView searchCriteriaList;

  private FragmentCcbGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allGroupsList, @NonNull LinearLayout filterContainer,
      @NonNull LinearLayout groupsearchButton, @NonNull RecyclerView searchCriteriaList) {
    this.rootView = rootView;
    this.allGroupsList = allGroupsList;
    this.filterContainer = filterContainer;
    this.groupsearchButton = groupsearchButton;
    this.searchCriteriaList = searchCriteriaList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCcbGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCcbGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params, and the addView below
    // attaches the root only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_ccb_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCcbGroupsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The ids are tried in the order all_groups_list, filter_container, groupsearch_button,
    // search_criteria_list. If, say, the first two exist but groupsearch_button is absent, id
    // still holds that id when the break jumps past the return. The message then names it, and
    // search_criteria_list is never looked up.
    missingId: {
      id = R.id.all_groups_list;
      RecyclerView allGroupsList = ViewBindings.findChildViewById(rootView, id);
      if (allGroupsList == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.groupsearch_button;
      LinearLayout groupsearchButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsearchButton == null) {
        break missingId;
      }

      id = R.id.search_criteria_list;
      RecyclerView searchCriteriaList = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaList == null) {
        break missingId;
      }

      return new FragmentCcbGroupsBinding((LinearLayout) rootView, allGroupsList, filterContainer,
          groupsearchButton, searchCriteriaList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
