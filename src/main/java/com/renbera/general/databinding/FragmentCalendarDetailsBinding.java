/*
 * Gives typed access to the views of R.layout.fragment_calendar_details: a LinearLayout root
 * holding text fields, several RelativeLayout and LinearLayout containers, a WebView, an ImageView
 * and a ProgressBar. Either inflate overload inflates the layout and hands the root to bind, which
 * looks up every child id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. Only when all twenty-one lookups succeed does bind call the
 * private constructor, so every public field of a returned binding refers to a live view in that
 * tree.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class FragmentCalendarDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from the matching lookup in
   * bind; the field never changes and is never null after construction.
   */
  @NonNull
  public final RelativeLayout calendarDetailDatetimeContainer;

  @NonNull
  public final TextView calendarDetailEmailLabel;

  @NonNull
  public final TextView calendarDetailWebsiteLabel;

  @NonNull
  public final TextView calendarDetailWhenLabel;

  @NonNull
  public final TextView calendarDetailWhereLabel;

  @NonNull
  public final FrameLayout calendarDetailsDescriptionContainer;

  @NonNull
  public final TextView calendarfeedDetailDate;

  /**
   * Declared as a WebView rather than a TextView; bind assigns the generic lookup result to a
   * WebView local, so a view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final WebView calendarfeedDetailDescription;

  @NonNull
  public final TextView calendarfeedDetailEmail;

  @NonNull
  public final RelativeLayout calendarfeedDetailEmailContainer;

  @NonNull
  public final TextView calendarfeedDetailLocation;

  @NonNull
  public final RelativeLayout calendarfeedDetailLocationContainer;

  @NonNull
  public final TextView calendarfeedDetailRegister;

  @NonNull
  public final LinearLayout calendarfeedDetailRegisterContainer;

  @NonNull
  public final LinearLayout calendarfeedDetailShareEvent;

  @NonNull
  public final TextView calendarfeedDetailTiming;

  @NonNull
  public final TextView calendarfeedDetailWebsite;

  @NonNull
  public final RelativeLayout calendarfeedDetailWebsiteContainer;

  /**
   * The only ImageView in the binding; like the WebView and ProgressBar, its exact type is
   * enforced when bind assigns the lookup result.
   */
  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final RelativeLayout eventImageLayout;

  @NonNull
  public final ProgressBar webViewLoading;

  /**
   * Private and without checks of its own, since bind has already found every view; the parameter
   * order is the contract bind's final call must follow.
   */
  private FragmentCalendarDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout calendarDetailDatetimeContainer,
      @NonNull TextView calendarDetailEmailLabel, @NonNull TextView calendarDetailWebsiteLabel,
      @NonNull TextView calendarDetailWhenLabel, @NonNull TextView calendarDetailWhereLabel,
      @NonNull FrameLayout calendarDetailsDescriptionContainer,
      @NonNull TextView calendarfeedDetailDate, @NonNull WebView calendarfeedDetailDescription,
      @NonNull TextView calendarfeedDetailEmail,
      @NonNull RelativeLayout calendarfeedDetailEmailContainer,
      @NonNull TextView calendarfeedDetailLocation,
      @NonNull RelativeLayout calendarfeedDetailLocationContainer,
      @NonNull TextView calendarfeedDetailRegister,
      @NonNull LinearLayout calendarfeedDetailRegisterContainer,
      @NonNull LinearLayout calendarfeedDetailShareEvent, @NonNull TextView calendarfeedDetailTiming,
      @NonNull TextView calendarfeedDetailWebsite,
      @NonNull RelativeLayout calendarfeedDetailWebsiteContainer, @NonNull ImageView eventImage,
      @NonNull RelativeLayout eventImageLayout, @NonNull ProgressBar webViewLoading) {
    this.rootView = rootView;
    this.calendarDetailDatetimeContainer = calendarDetailDatetimeContainer;
    this.calendarDetailEmailLabel = calendarDetailEmailLabel;
    this.calendarDetailWebsiteLabel = calendarDetailWebsiteLabel;
    this.calendarDetailWhenLabel = calendarDetailWhenLabel;
    this.calendarDetailWhereLabel = calendarDetailWhereLabel;
    this.calendarDetailsDescriptionContainer = calendarDetailsDescriptionContainer;
    this.calendarfeedDetailDate = calendarfeedDetailDate;
    this.calendarfeedDetailDescription = calendarfeedDetailDescription;
    this.calendarfeedDetailEmail = calendarfeedDetailEmail;
    this.calendarfeedDetailEmailContainer = calendarfeedDetailEmailContainer;
    this.calendarfeedDetailLocation = calendarfeedDetailLocation;
    this.calendarfeedDetailLocationContainer = calendarfeedDetailLocationContainer;
    this.calendarfeedDetailRegister = calendarfeedDetailRegister;
    this.calendarfeedDetailRegisterContainer = calendarfeedDetailRegisterContainer;
    this.calendarfeedDetailShareEvent = calendarfeedDetailShareEvent;
    this.calendarfeedDetailTiming = calendarfeedDetailTiming;
    this.calendarfeedDetailWebsite = calendarfeedDetailWebsite;
    this.calendarfeedDetailWebsiteContainer = calendarfeedDetailWebsiteContainer;
    this.eventImage = eventImage;
    this.eventImageLayout = eventImageLayout;
    this.webViewLoading = webViewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; false keeps the inflater from attaching
    // it so the explicit addView below is the single attach, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_calendar_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in the order listed; if, say, both calendar_detail_email_label and event_image
    // are absent, the message names calendar_detail_email_label because it comes first.
    missingId: {
      id = R.id.calendar_detail_datetime_container;
      // findChildViewById looks beneath rootView and returns null when the id is absent, which is
      // what each following check relies on.
      RelativeLayout calendarDetailDatetimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarDetailDatetimeContainer == null) {
        break missingId;
      }

      id = R.id.calendar_detail_email_label;
      TextView calendarDetailEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarDetailEmailLabel == null) {
        break missingId;
      }

      id = R.id.calendar_detail_website_label;
      TextView calendarDetailWebsiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarDetailWebsiteLabel == null) {
        break missingId;
      }

      id = R.id.calendar_detail_when_label;
      TextView calendarDetailWhenLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarDetailWhenLabel == null) {
        break missingId;
      }

      id = R.id.calendar_detail_where_label;
      TextView calendarDetailWhereLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarDetailWhereLabel == null) {
        break missingId;
      }

      id = R.id.calendar_details_description_container;
      // This container is a FrameLayout, unlike the RelativeLayout containers around it; a
      // different class under this id fails the assignment rather than returning null.
      FrameLayout calendarDetailsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarDetailsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_date;
      TextView calendarfeedDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailDate == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_description;
      // Same type rule as the field: a non-WebView view under this id ends bind with
      // ClassCastException, not with the missing-view message.
      WebView calendarfeedDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailDescription == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_email;
      TextView calendarfeedDetailEmail = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailEmail == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_email_container;
      RelativeLayout calendarfeedDetailEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailEmailContainer == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_location;
      TextView calendarfeedDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailLocation == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_location_container;
      RelativeLayout calendarfeedDetailLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailLocationContainer == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_register;
      TextView calendarfeedDetailRegister = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailRegister == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_register_container;
      // Register and share-event views are LinearLayouts, while the email, location and website
      // containers are RelativeLayouts; each local's type must match the layout.
      LinearLayout calendarfeedDetailRegisterContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailRegisterContainer == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_share_event;
      LinearLayout calendarfeedDetailShareEvent = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailShareEvent == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_timing;
      TextView calendarfeedDetailTiming = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailTiming == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_website;
      TextView calendarfeedDetailWebsite = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailWebsite == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_website_container;
      RelativeLayout calendarfeedDetailWebsiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarfeedDetailWebsiteContainer == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_image_layout;
      RelativeLayout eventImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventImageLayout == null) {
        break missingId;
      }

      id = R.id.web_view_loading;
      // Last required lookup; passing this check means all twenty-one views were found.
      ProgressBar webViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoading == null) {
        break missingId;
      }

      // Neighbouring arguments often share a type, such as the four label TextViews after the
      // datetime container, so a reordering would still compile yet put views in the wrong fields;
      // keep this list aligned with the constructor. The cast also requires the layout root to be
      // a LinearLayout.
      return new FragmentCalendarDetailsBinding((LinearLayout) rootView,
          calendarDetailDatetimeContainer, calendarDetailEmailLabel, calendarDetailWebsiteLabel,
          calendarDetailWhenLabel, calendarDetailWhereLabel, calendarDetailsDescriptionContainer,
          calendarfeedDetailDate, calendarfeedDetailDescription, calendarfeedDetailEmail,
          calendarfeedDetailEmailContainer, calendarfeedDetailLocation,
          calendarfeedDetailLocationContainer, calendarfeedDetailRegister,
          calendarfeedDetailRegisterContainer, calendarfeedDetailShareEvent, calendarfeedDetailTiming,
          calendarfeedDetailWebsite, calendarfeedDetailWebsiteContainer, eventImage, eventImageLayout,
          webViewLoading);
    }
    // Reached only through a break, with id left on the lookup that failed; getResourceName turns
    // it into a full name such as com.renbera.general:id/web_view_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
