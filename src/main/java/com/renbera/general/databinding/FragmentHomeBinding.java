/*
 * Gives typed access to the home screen layout: a ConstraintLayout root with a guideline, a
 * RecyclerView, a SwipeRefreshLayout and a background ImageView. inflate inflates the layout and
 * hands the root to bind. bind checks each child in a fixed order, stops at the first one that is
 * absent and throws with its resource name. homeLayoutContainer is never looked up; it is the root
 * itself.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gridHeightGuideline;

  /**
   * Points to the same object as rootView and getRoot(), so a change made through either reference
   * affects one view.
   */
  @NonNull
  public final ConstraintLayout homeLayoutContainer;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final SwipeRefreshLayout homeRefreshLayout;

  @NonNull
  public final ImageView homeScreenBackgroundImageview;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gridHeightGuideline, @NonNull ConstraintLayout homeLayoutContainer,
      @NonNull RecyclerView homeRecyclerview, @NonNull SwipeRefreshLayout homeRefreshLayout,
      @NonNull ImageView homeScreenBackgroundImageview) {
    this.rootView = rootView;
    this.gridHeightGuideline = gridHeightGuideline;
    this.homeLayoutContainer = homeLayoutContainer;
    this.homeRecyclerview = homeRecyclerview;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeScreenBackgroundImageview = homeScreenBackgroundImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent is used only for layout parameters. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookups run in this order. When several views are absent, only the first one in this
      // order is named in the exception.
      id = R.id.grid_height_guideline;
      Guideline gridHeightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (gridHeightGuideline == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is reused through a cast, so id keeps the
      // guideline's ID. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout homeLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      SwipeRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_screen_background_imageview;
      ImageView homeScreenBackgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenBackgroundImageview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every field of the returned binding is
      // non-null.
      return new FragmentHomeBinding((ConstraintLayout) rootView, gridHeightGuideline,
          homeLayoutContainer, homeRecyclerview, homeRefreshLayout, homeScreenBackgroundImageview);
    }
    // id holds whichever ID was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
