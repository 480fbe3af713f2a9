/*
 * Gives typed access to the fragment_tags layout, a FrameLayout root holding a ProgressBar and a
 * RecyclerView. Both inflate overloads inflate the layout detached, add it to the parent only when
 * asked, and pass the root to bind. bind finds each required child by ID and either builds the
 * binding or throws with the name of the first ID not found.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentTagsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar tagListLoadingIcon;

  @NonNull
  public final RecyclerView tagsTable;

  private FragmentTagsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar tagListLoadingIcon, @NonNull RecyclerView tagsTable) {
    this.rootView = rootView;
    this.tagListLoadingIcon = tagListLoadingIcon;
    this.tagsTable = tagsTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the inflated FrameLayout; with true,
    // LayoutInflater would return the parent instead, and bind's cast would receive the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the first absent view, e.g.
    // R.id.tags_table when only the RecyclerView is missing.
    missingId: {
      id = R.id.tag_list_loading_icon;
      ProgressBar tagListLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagListLoadingIcon == null) {
        break missingId;
      }

      id = R.id.tags_table;
      RecyclerView tagsTable = ViewBindings.findChildViewById(rootView, id);
      if (tagsTable == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root raises
      // ClassCastException here.
      return new FragmentTagsBinding((FrameLayout) rootView, tagListLoadingIcon, tagsTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
