/*
 * Binds the check-in screen's layout, a RelativeLayout root whose tree holds thirty-three required
 * child views. These are buttons, EditText fields with TextView labels, plain View dividers and
 * margins, FrameLayout content areas with TextView headers, a Spinner, two CircularImageView
 * images, two arrow ImageViews and a ScrollView. Either inflate overload builds the tree from the
 * layout resource and passes the root to bind. bind resolves each id in the alphabetical order of
 * the field names and calls the private constructor only after all are found, so a binding never
 * exists holding a partial set of views.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class FragmentCheckinBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Its static type is RelativeLayout, so the
   * layout's root element must be one for bind's cast to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so it points at the same
   * view instance for the whole life of the binding. Replacing a view in the hierarchy later
   * leaves the field referring to the old one.
   */
  @NonNull
  public final Button addPictureButton;

  /**
   * Held as a plain View, so only View members are reachable without a cast; the same applies to
   * the other divider and margin fields.
   */
  @NonNull
  public final View adultCountInputDivider;

  /**
   * This class only hands over the EditText; it reads, parses and validates none of the text typed
   * into it.
   */
  @NonNull
  public final EditText adultCountInputField;

  @NonNull
  public final TextView adultCountInputLabel;

  /**
   * The four FrameLayout fields are passed on as found; this class adds no children to them and
   * changes none of their settings.
   */
  @NonNull
  public final FrameLayout attendanceContent;

  @NonNull
  public final TextView attendanceHeader;

  @NonNull
  public final View campusDivider;

  @NonNull
  public final TextView campusLabel;

  /**
   * No adapter, selection or listener is set here; the Spinner is passed on exactly as the layout
   * inflated it.
   */
  @NonNull
  public final Spinner campusSpinner;

  @NonNull
  public final Button checkinSaveButton;

  @NonNull
  public final ScrollView checkinTable;

  @NonNull
  public final EditText childCountInputField;

  @NonNull
  public final TextView childCountInputLabel;

  @NonNull
  public final EditText commentsInputField;

  @NonNull
  public final TextView commentsInputLabel;

  @NonNull
  public final FrameLayout detailsContent;

  @NonNull
  public final TextView detailsHeader;

  @NonNull
  public final View eventInputDivider;

  @NonNull
  public final EditText eventInputField;

  @NonNull
  public final TextView eventInputLabel;

  /**
   * Like the other ImageView arrow, this one has no click handling or image set by this class.
   */
  @NonNull
  public final ImageView pictureButtonArrow;

  @NonNull
  public final View pictureButtonDivider;

  @NonNull
  public final View pictureButtonLeftMargin;

  @NonNull
  public final View pictureButtonLeftTextMargin;

  /**
   * CircularImageView comes from an imported image library. The lookup in bind casts to it, so the
   * layout must put that class or a subclass at this id.
   */
  @NonNull
  public final CircularImageView picturePreviewRoundImage;

  @NonNull
  public final Button profileButton;

  @NonNull
  public final ImageView profileButtonArrow;

  @NonNull
  public final View profileButtonLeftMargin;

  @NonNull
  public final CircularImageView profileButtonRoundImage;

  @NonNull
  public final FrameLayout profileContent;

  @NonNull
  public final TextView profileHeader;

  @NonNull
  public final FrameLayout welcomeContent;

  @NonNull
  public final TextView welcomeHeader;

  /**
   * Private so instances come only from bind, which has already found all thirty-three views.
   * Parameters follow field order, and each reference is stored without copying the view.
   */
  private FragmentCheckinBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addPictureButton, @NonNull View adultCountInputDivider,
      @NonNull EditText adultCountInputField, @NonNull TextView adultCountInputLabel,
      @NonNull FrameLayout attendanceContent, @NonNull TextView attendanceHeader,
      @NonNull View campusDivider, @NonNull TextView campusLabel, @NonNull Spinner campusSpinner,
      @NonNull Button checkinSaveButton, @NonNull ScrollView checkinTable,
      @NonNull EditText childCountInputField, @NonNull TextView childCountInputLabel,
      @NonNull EditText commentsInputField, @NonNull TextView commentsInputLabel,
      @NonNull FrameLayout detailsContent, @NonNull TextView detailsHeader,
      @NonNull View eventInputDivider, @NonNull EditText eventInputField,
      @NonNull TextView eventInputLabel, @NonNull ImageView pictureButtonArrow,
      @NonNull View pictureButtonDivider, @NonNull View pictureButtonLeftMargin,
      @NonNull View pictureButtonLeftTextMargin,
      @NonNull CircularImageView picturePreviewRoundImage, @NonNull Button profileButton,
      @NonNull ImageView profileButtonArrow, @NonNull View profileButtonLeftMargin,
      @NonNull CircularImageView profileButtonRoundImage, @NonNull FrameLayout profileContent,
      @NonNull TextView profileHeader, @NonNull FrameLayout welcomeContent,
      @NonNull TextView welcomeHeader) {
    this.rootView = rootView;
    this.addPictureButton = addPictureButton;
    this.adultCountInputDivider = adultCountInputDivider;
    this.adultCountInputField = adultCountInputField;
    this.adultCountInputLabel = adultCountInputLabel;
    this.attendanceContent = attendanceContent;
    this.attendanceHeader = attendanceHeader;
    this.campusDivider = campusDivider;
    this.campusLabel = campusLabel;
    this.campusSpinner = campusSpinner;
    this.checkinSaveButton = checkinSaveButton;
    this.checkinTable = checkinTable;
    this.childCountInputField = childCountInputField;
    this.childCountInputLabel = childCountInputLabel;
    this.commentsInputField = commentsInputField;
    this.commentsInputLabel = commentsInputLabel;
    this.detailsContent = detailsContent;
    this.detailsHeader = detailsHeader;
    this.eventInputDivider = eventInputDivider;
    this.eventInputField = eventInputField;
    this.eventInputLabel = eventInputLabel;
    this.pictureButtonArrow = pictureButtonArrow;
    this.pictureButtonDivider = pictureButtonDivider;
    this.pictureButtonLeftMargin = pictureButtonLeftMargin;
    this.pictureButtonLeftTextMargin = pictureButtonLeftTextMargin;
    this.picturePreviewRoundImage = picturePreviewRoundImage;
    this.profileButton = profileButton;
    this.profileButtonArrow = profileButtonArrow;
    this.profileButtonLeftMargin = profileButtonLeftMargin;
    this.profileButtonRoundImage = profileButtonRoundImage;
    this.profileContent = profileContent;
    this.profileHeader = profileHeader;
    this.welcomeContent = welcomeContent;
    this.welcomeHeader = welcomeHeader;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, returning the view
   * bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only lets the inflater build layout params for the
    // root, and attaching happens below only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_checkin, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; this path dereferences parent, so it needs a
      // non-null one.
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCheckinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Example: if add_picture_button and adult_count_input_divider are found but
    // adult_count_input_field is absent, the third break fires with id equal to
    // R.id.adult_count_input_field. The remaining thirty lookups are skipped, and the exception
    // names that resource.
    missingId: {
      id = R.id.add_picture_button;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      // Its generic result is assigned to Button, so a view of an unrelated type at this id throws
      // ClassCastException rather than being treated as missing.
      Button addPictureButton = ViewBindings.findChildViewById(rootView, id);
      if (addPictureButton == null) {
        break missingId;
      }

      id = R.id.adult_count_input_divider;
      View adultCountInputDivider = ViewBindings.findChildViewById(rootView, id);
      if (adultCountInputDivider == null) {
        break missingId;
      }

      id = R.id.adult_count_input_field;
      EditText adultCountInputField = ViewBindings.findChildViewById(rootView, id);
      if (adultCountInputField == null) {
        break missingId;
      }

      id = R.id.adult_count_input_label;
      TextView adultCountInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (adultCountInputLabel == null) {
        break missingId;
      }

      id = R.id.attendance_content;
      FrameLayout attendanceContent = ViewBindings.findChildViewById(rootView, id);
      if (attendanceContent == null) {
        break missingId;
      }

      id = R.id.attendance_header;
      TextView attendanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (attendanceHeader == null) {
        break missingId;
      }

      id = R.id.campus_divider;
      View campusDivider = ViewBindings.findChildViewById(rootView, id);
      if (campusDivider == null) {
        break missingId;
      }

      id = R.id.campus_label;
      TextView campusLabel = ViewBindings.findChildViewById(rootView, id);
      if (campusLabel == null) {
        break missingId;
      }

      id = R.id.campus_spinner;
      // The Spinner is required like every other view here; bind has no optional lookups, so a
      // layout variant without it cannot be bound.
      Spinner campusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (campusSpinner == null) {
        break missingId;
      }

      id = R.id.checkin_save_button;
      Button checkinSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinSaveButton == null) {
        break missingId;
      }

      id = R.id.checkin_table;
      ScrollView checkinTable = ViewBindings.findChildViewById(rootView, id);
      if (checkinTable == null) {
        break missingId;
      }

      id = R.id.child_count_input_field;
      EditText childCountInputField = ViewBindings.findChildViewById(rootView, id);
      if (childCountInputField == null) {
        break missingId;
      }

      id = R.id.child_count_input_label;
      TextView childCountInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (childCountInputLabel == null) {
        break missingId;
      }

      id = R.id.comments_input_field;
      EditText commentsInputField = ViewBindings.findChildViewById(rootView, id);
      if (commentsInputField == null) {
        break missingId;
      }

      id = R.id.comments_input_label;
      TextView commentsInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentsInputLabel == null) {
        break missingId;
      }

      id = R.id.details_content;
      FrameLayout detailsContent = ViewBindings.findChildViewById(rootView, id);
      if (detailsContent == null) {
        break missingId;
      }

      id = R.id.details_header;
      TextView detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.event_input_divider;
      View eventInputDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventInputDivider == null) {
        break missingId;
      }

      id = R.id.event_input_field;
      EditText eventInputField = ViewBindings.findChildViewById(rootView, id);
      if (eventInputField == null) {
        break missingId;
      }

      id = R.id.event_input_label;
      TextView eventInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventInputLabel == null) {
        break missingId;
      }

      id = R.id.picture_button_arrow;
      ImageView pictureButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (pictureButtonArrow == null) {
        break missingId;
      }

      id = R.id.picture_button_divider;
      View pictureButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (pictureButtonDivider == null) {
        break missingId;
      }

      id = R.id.picture_button_left_margin;
      View pictureButtonLeftMargin = ViewBindings.findChildViewById(rootView, id);
      if (pictureButtonLeftMargin == null) {
        break missingId;
      }

      id = R.id.picture_button_left_text_margin;
      View pictureButtonLeftTextMargin = ViewBindings.findChildViewById(rootView, id);
      if (pictureButtonLeftTextMargin == null) {
        break missingId;
      }

      id = R.id.picture_preview_round_image;
      CircularImageView picturePreviewRoundImage = ViewBindings.findChildViewById(rootView, id);
      if (picturePreviewRoundImage == null) {
        break missingId;
      }

      id = R.id.profile_button;
      Button profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.profile_button_arrow;
      ImageView profileButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonArrow == null) {
        break missingId;
      }

      id = R.id.profile_button_left_margin;
      View profileButtonLeftMargin = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonLeftMargin == null) {
        break missingId;
      }

      id = R.id.profile_button_round_image;
      CircularImageView profileButtonRoundImage = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonRoundImage == null) {
        break missingId;
      }

      id = R.id.profile_content;
      FrameLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.profile_header;
      TextView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.welcome_content;
      FrameLayout welcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContent == null) {
        break missingId;
      }

      id = R.id.welcome_header;
      TextView welcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHeader == null) {
        break missingId;
      }

      // Reached only when none of the thirty-three lookups broke out. The cast to RelativeLayout
      // throws ClassCastException if the root is another type.
      return new FragmentCheckinBinding((RelativeLayout) rootView, addPictureButton,
          adultCountInputDivider, adultCountInputField, adultCountInputLabel, attendanceContent,
          attendanceHeader, campusDivider, campusLabel, campusSpinner, checkinSaveButton,
          checkinTable, childCountInputField, childCountInputLabel, commentsInputField,
          commentsInputLabel, detailsContent, detailsHeader, eventInputDivider, eventInputField,
          eventInputLabel, pictureButtonArrow, pictureButtonDivider, pictureButtonLeftMargin,
          pictureButtonLeftTextMargin, picturePreviewRoundImage, profileButton, profileButtonArrow,
          profileButtonLeftMargin, profileButtonRoundImage, profileContent, profileHeader,
          welcomeContent, welcomeHeader);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // identifies the view in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, which keeps the @NonNull return
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
