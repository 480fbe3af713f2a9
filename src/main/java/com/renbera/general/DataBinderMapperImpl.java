/*
 * Resolves layout resource ids and view tags to concrete binding objects for this module's
 * data-binding layouts, and turns bindable-property ids back into their names. getDataBinder first
 * converts the resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the one expected string for that layout before constructing
 * the matching binding class. getLayoutId runs the reverse direction, from tag string to resource
 * id, through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup, whose numbers
 * mirror the constants in BR. All three tables are static, filled once when their class is
 * initialised, and only read afterwards.
 */
package com.renbera.general;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.databinding.ActivityFactsAuthBindingImpl;
import com.renbera.general.databinding.AttendanceHeaderRowBindingImpl;
import com.renbera.general.databinding.AttendanceItemRowBindingImpl;
import com.renbera.general.databinding.CalendarEventItemBindingImpl;
import com.renbera.general.databinding.CalendarEventItemLoadMoreBindingImpl;
import com.renbera.general.databinding.CalendarEventItemStandardBindingImpl;
import com.renbera.general.databinding.CalendarEventTableHeaderBindingImpl;
import com.renbera.general.databinding.FeatureFlagItemBindingImpl;
import com.renbera.general.databinding.FragmentHeaderBindingImpl;
import com.renbera.general.databinding.FragmentReportCardPrintBindingImpl;
import com.renbera.general.databinding.FragmentResponsiveWebBindingImpl;
import com.renbera.general.databinding.GroupFeatureListItemBindingImpl;
import com.renbera.general.databinding.HeaderWithMenuBindingImpl;
import com.renbera.general.databinding.HomeLayoutHorizontalTileItemBindingImpl;
import com.renbera.general.databinding.HomeLayoutTileBindingImpl;
import com.renbera.general.databinding.HomeLayoutTileItemBindingImpl;
import com.renbera.general.databinding.LocationInfoItemBindingImpl;
import com.renbera.general.databinding.LocationListItemBindingImpl;
import com.renbera.general.databinding.NavDrawerContentBindingImpl;
import com.renbera.general.databinding.ProfileFragmentBindingImpl;
import com.renbera.general.databinding.StudentCarouselItemBindingImpl;
import com.renbera.general.databinding.UrlListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data-binding library's mapper contract; unknown layout ids produce null here
 * rather than an error, and collectDependencies hands the library one further mapper to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 22 with no gaps, and 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key. A new layout must therefore take an unused
   * positive number, an entry in the static block and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYFACTSAUTH = 1;

  private static final int LAYOUT_ATTENDANCEHEADERROW = 2;

  private static final int LAYOUT_ATTENDANCEITEMROW = 3;

  private static final int LAYOUT_CALENDAREVENTITEM = 4;

  private static final int LAYOUT_CALENDAREVENTITEMLOADMORE = 5;

  private static final int LAYOUT_CALENDAREVENTITEMSTANDARD = 6;

  private static final int LAYOUT_CALENDAREVENTTABLEHEADER = 7;

  private static final int LAYOUT_FEATUREFLAGITEM = 8;

  private static final int LAYOUT_FRAGMENTHEADER = 9;

  private static final int LAYOUT_FRAGMENTREPORTCARDPRINT = 10;

  private static final int LAYOUT_FRAGMENTRESPONSIVEWEB = 11;

  private static final int LAYOUT_GROUPFEATURELISTITEM = 12;

  private static final int LAYOUT_HEADERWITHMENU = 13;

  private static final int LAYOUT_HOMELAYOUTHORIZONTALTILEITEM = 14;

  private static final int LAYOUT_HOMELAYOUTTILE = 15;

  private static final int LAYOUT_HOMELAYOUTTILEITEM = 16;

  private static final int LAYOUT_LOCATIONINFOITEM = 17;

  private static final int LAYOUT_LOCATIONLISTITEM = 18;

  private static final int LAYOUT_NAVDRAWERCONTENT = 19;

  private static final int LAYOUT_PROFILEFRAGMENT = 20;

  private static final int LAYOUT_STUDENTCAROUSELITEM = 21;

  private static final int LAYOUT_URLLISTITEM = 22;

  /**
   * Maps R.layout resource ids to the local constants above; the initial capacity of 22 equals the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one layout resource with its local constant; a layout left out here makes
    // getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facts_auth, LAYOUT_ACTIVITYFACTSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_header_row, LAYOUT_ATTENDANCEHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_item_row, LAYOUT_ATTENDANCEITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_item, LAYOUT_CALENDAREVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_item_load_more, LAYOUT_CALENDAREVENTITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_item_standard, LAYOUT_CALENDAREVENTITEMSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_table_header, LAYOUT_CALENDAREVENTTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_flag_item, LAYOUT_FEATUREFLAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_header, LAYOUT_FRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_card_print, LAYOUT_FRAGMENTREPORTCARDPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_responsive_web, LAYOUT_FRAGMENTRESPONSIVEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_feature_list_item, LAYOUT_GROUPFEATURELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_with_menu, LAYOUT_HEADERWITHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_horizontal_tile_item, LAYOUT_HOMELAYOUTHORIZONTALTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_tile, LAYOUT_HOMELAYOUTTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_tile_item, LAYOUT_HOMELAYOUTTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_info_item, LAYOUT_LOCATIONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_list_item, LAYOUT_LOCATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_content, LAYOUT_NAVDRAWERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_carousel_item, LAYOUT_STUDENTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.url_list_item, LAYOUT_URLLISTITEM);
  }

  /**
   * Builds the binding for a single-root layout. For example, for R.layout.attendance_item_row the
   * lookup yields 3, the root tag must equal "layout/attendance_item_row_0", and an
   * AttendanceItemRowBindingImpl is returned. A layout id not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown keys come back as 0, which the next check treats as not one of this module's
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so other layouts with
      // untagged roots still fall through to null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding class, so this
        // fails with a RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string rather than on the tag, so a tag of another
      // type simply fails the comparison and reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFACTSAUTH: {
          if ("layout/activity_facts_auth_0".equals(tag)) {
            return new ActivityFactsAuthBindingImpl(component, view);
          }
          // A tag that differs from the expected string for this layout is reported with the
          // received value included in the message, and no binding is built.
          throw new IllegalArgumentException("The tag for activity_facts_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEHEADERROW: {
          if ("layout/attendance_header_row_0".equals(tag)) {
            return new AttendanceHeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEITEMROW: {
          if ("layout/attendance_item_row_0".equals(tag)) {
            return new AttendanceItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDAREVENTITEM: {
          if ("layout/calendar_event_item_0".equals(tag)) {
            return new CalendarEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDAREVENTITEMLOADMORE: {
          if ("layout/calendar_event_item_load_more_0".equals(tag)) {
            return new CalendarEventItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_item_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDAREVENTITEMSTANDARD: {
          if ("layout/calendar_event_item_standard_0".equals(tag)) {
            return new CalendarEventItemStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_item_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDAREVENTTABLEHEADER: {
          if ("layout/calendar_event_table_header_0".equals(tag)) {
            return new CalendarEventTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_table_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREFLAGITEM: {
          if ("layout/feature_flag_item_0".equals(tag)) {
            return new FeatureFlagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_flag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADER: {
          if ("layout/fragment_header_0".equals(tag)) {
            return new FragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTCARDPRINT: {
          if ("layout/fragment_report_card_print_0".equals(tag)) {
            return new FragmentReportCardPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_card_print is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESPONSIVEWEB: {
          if ("layout/fragment_responsive_web_0".equals(tag)) {
            return new FragmentResponsiveWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_responsive_web is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPFEATURELISTITEM: {
          if ("layout/group_feature_list_item_0".equals(tag)) {
            return new GroupFeatureListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_feature_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERWITHMENU: {
          if ("layout/header_with_menu_0".equals(tag)) {
            return new HeaderWithMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_with_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTHORIZONTALTILEITEM: {
          if ("layout/home_layout_horizontal_tile_item_0".equals(tag)) {
            return new HomeLayoutHorizontalTileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_horizontal_tile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTILE: {
          if ("layout/home_layout_tile_0".equals(tag)) {
            return new HomeLayoutTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTILEITEM: {
          if ("layout/home_layout_tile_item_0".equals(tag)) {
            return new HomeLayoutTileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_tile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONINFOITEM: {
          if ("layout/location_info_item_0".equals(tag)) {
            return new LocationInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONLISTITEM: {
          if ("layout/location_list_item_0".equals(tag)) {
            return new LocationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVDRAWERCONTENT: {
          if ("layout/nav_drawer_content_0".equals(tag)) {
            return new NavDrawerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_drawer_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTCAROUSELITEM: {
          if ("layout/student_carousel_item_0".equals(tag)) {
            return new StudentCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_URLLISTITEM: {
          if ("layout/url_list_item_0".equals(tag)) {
            return new UrlListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for url_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because the switch
    // has a case for all 22 constants and each case either returns or throws.
    return null;
  }

  /**
   * Variant for a binding spanning several root views; only the tag of the first view is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same rule as the single-view variant: a known layout whose first root lacks a tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout in the table this method returns null once
      // the tag check passes; none of the 22 layouts is built from several roots here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, returning 0 for a null tag or one not in
   * InnerLayoutIdLookup; for example "layout/url_list_item_0" gives R.layout.url_list_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, e.g. 14 gives "isLink"; an id with no entry yields null
   * from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on each call holding the base-adapters mapper from the
   * data-binding library, giving the library one further mapper to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names indexed by the same numbers as the constants in BR, 0 through 29, and must be kept
   * in step with that class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 30 matches the 30 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "attendanceItem");
      sKeys.put(2, "bio");
      sKeys.put(3, "birthDate");
      sKeys.put(4, "data");
      sKeys.put(5, "email");
      sKeys.put(6, "emailBackground");
      sKeys.put(7, "emailInvalidVisibility");
      sKeys.put(8, "emailRequiredVisibility");
      sKeys.put(9, "firstName");
      sKeys.put(10, "firstNameBackground");
      sKeys.put(11, "firstNameErrorVisibility");
      sKeys.put(12, "groupFeatureItem");
      sKeys.put(13, "helpIconVisibility");
      sKeys.put(14, "isLink");
      sKeys.put(15, "lastName");
      sKeys.put(16, "lastNameBackground");
      sKeys.put(17, "lastNameErrorVisibility");
      sKeys.put(18, "locationItem");
      sKeys.put(19, "model");
      sKeys.put(20, "phoneBackground");
      sKeys.put(21, "phoneInvalidErrorVisibility");
      sKeys.put(22, "phoneNumber");
      sKeys.put(23, "phoneRequiredErrorVisibility");
      sKeys.put(24, "postalCode");
      sKeys.put(25, "profile");
      sKeys.put(26, "resetPasscodeVisibility");
      sKeys.put(27, "streetAddress");
      sKeys.put(28, "switchState");
      sKeys.put(29, "url");
    }
  }

  /**
   * Keys are the exact root tags that getDataBinder compares against, so each string here must
   * match the corresponding case string, or getLayoutId and getDataBinder will disagree about the
   * same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 22 gives one entry per local layout constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_facts_auth_0", R.layout.activity_facts_auth);
      sKeys.put("layout/attendance_header_row_0", R.layout.attendance_header_row);
      sKeys.put("layout/attendance_item_row_0", R.layout.attendance_item_row);
      sKeys.put("layout/calendar_event_item_0", R.layout.calendar_event_item);
      sKeys.put("layout/calendar_event_item_load_more_0", R.layout.calendar_event_item_load_more);
      sKeys.put("layout/calendar_event_item_standard_0", R.layout.calendar_event_item_standard);
      sKeys.put("layout/calendar_event_table_header_0", R.layout.calendar_event_table_header);
      sKeys.put("layout/feature_flag_item_0", R.layout.feature_flag_item);
      sKeys.put("layout/fragment_header_0", R.layout.fragment_header);
      sKeys.put("layout/fragment_report_card_print_0", R.layout.fragment_report_card_print);
      sKeys.put("layout/fragment_responsive_web_0", R.layout.fragment_responsive_web);
      sKeys.put("layout/group_feature_list_item_0", R.layout.group_feature_list_item);
      sKeys.put("layout/header_with_menu_0", R.layout.header_with_menu);
      sKeys.put("layout/home_layout_horizontal_tile_item_0", R.layout.home_layout_horizontal_tile_item);
      sKeys.put("layout/home_layout_tile_0", R.layout.home_layout_tile);
      sKeys.put("layout/home_layout_tile_item_0", R.layout.home_layout_tile_item);
      sKeys.put("layout/location_info_item_0", R.layout.location_info_item);
      sKeys.put("layout/location_list_item_0", R.layout.location_list_item);
      sKeys.put("layout/nav_drawer_content_0", R.layout.nav_drawer_content);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/student_carousel_item_0", R.layout.student_carousel_item);
      sKeys.put("layout/url_list_item_0", R.layout.url_list_item);
    }
  }
}
