/*
 * Binds the location detail screen inside a ScrollView. inflate builds
 * R.layout.fragment_location_detail, and bind resolves nine required children. Five of them are
 * the address, description, email, phone and time rows. Each of those found views is passed to
 * LocationInfoItemBinding.bind and stored as its own binding object. The image pager, its
 * TabLayout indicator, the title text and a divider are stored as plain views. Each row binding is
 * created as soon as its view is found, interleaved with the other lookups.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renbera.general.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLocationDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * One of five LocationInfoItemBinding fields. Each wraps the view found under its own id, so the
   * five rows are separate objects.
   */
  @NonNull
  public final LocationInfoItemBinding addressLayout;

  @NonNull
  public final LocationInfoItemBinding descriptionLayout;

  @NonNull
  public final LocationInfoItemBinding emailLayout;

  /**
   * The pager and its indicator are stored independently; nothing here links the tabs to the
   * pager's pages.
   */
  @NonNull
  public final ViewPager2 locationImagePager;

  @NonNull
  public final TabLayout locationImagePagerIndicator;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final LocationInfoItemBinding phoneLayout;

  @NonNull
  public final LocationInfoItemBinding timeLayout;

  /**
   * Kept as a plain View, so bind checks only that a view with title_divider exists, not its
   * class.
   */
  @NonNull
  public final View titleDivider;

  private FragmentLocationDetailBinding(@NonNull ScrollView rootView,
      @NonNull LocationInfoItemBinding addressLayout,
      @NonNull LocationInfoItemBinding descriptionLayout,
      @NonNull LocationInfoItemBinding emailLayout, @NonNull ViewPager2 locationImagePager,
      @NonNull TabLayout locationImagePagerIndicator, @NonNull TextView locationTitle,
      @NonNull LocationInfoItemBinding phoneLayout, @NonNull LocationInfoItemBinding timeLayout,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.descriptionLayout = descriptionLayout;
    this.emailLayout = emailLayout;
    this.locationImagePager = locationImagePager;
    this.locationImagePagerIndicator = locationImagePagerIndicator;
    this.locationTitle = locationTitle;
    this.phoneLayout = phoneLayout;
    this.timeLayout = timeLayout;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the ScrollView itself. The optional attach happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Rows are bound right after each successful lookup. With address_layout present and
    // description_layout missing, the address binding is built and then dropped when the block is
    // left.
    missingId: {
      id = R.id.address_layout;
      View addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }
      LocationInfoItemBinding binding_addressLayout = LocationInfoItemBinding.bind(addressLayout);

      id = R.id.description_layout;
      View descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }
      LocationInfoItemBinding binding_descriptionLayout = LocationInfoItemBinding.bind(descriptionLayout);

      id = R.id.email_layout;
      View emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      LocationInfoItemBinding binding_emailLayout = LocationInfoItemBinding.bind(emailLayout);

      id = R.id.location_image_pager;
      ViewPager2 locationImagePager = ViewBindings.findChildViewById(rootView, id);
      if (locationImagePager == null) {
        break missingId;
      }

      id = R.id.location_image_pager_indicator;
      // TabLayout comes from the Material Components library. Assigning the lookup to it means a
      // different widget under this id throws ClassCastException.
      TabLayout locationImagePagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (locationImagePagerIndicator == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      LocationInfoItemBinding binding_phoneLayout = LocationInfoItemBinding.bind(phoneLayout);

      id = R.id.time_layout;
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }
      LocationInfoItemBinding binding_timeLayout = LocationInfoItemBinding.bind(timeLayout);

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Needs a ScrollView root; the five binding_ objects go where the constructor expects row
      // bindings.
      return new FragmentLocationDetailBinding((ScrollView) rootView, binding_addressLayout,
          binding_descriptionLayout, binding_emailLayout, locationImagePager,
          locationImagePagerIndicator, locationTitle, binding_phoneLayout, binding_timeLayout,
          titleDivider);
    }
    // Reached only via break, naming whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
