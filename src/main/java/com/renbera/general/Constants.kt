/*
 * Holds the app's shared string keys (preferences, intent and bundle extras, module config), fixed
 * layout widths, status values and a few endpoint bases in one object, plus two enums that turn a
 * stored ordinal back into a destination and a precompiled email pattern. Every const val is
 * inlined into callers at compile time, so a changed value only takes effect in code that is
 * recompiled. Keys that were written to persistent storage must keep their exact string, or data
 * saved under the old string can no longer be read.
 */
package com.renbera.general

import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

/**
 * File storing constants for app.
 */
object Constants {
    const val serialVersionUID: Long = -1L

    const val NOTIFICATION_DELETED_MESSAGES = "NOTIFICATION_DELETED_MESSAGES"
    const val NOTIFICATION_DELETED_PREF = "NOTIFICATION_DELETED_PREF"
    const val NOTIFICATION_READ_MESSAGES = "NOTIFICATION_READ_MESSAGES"
    const val NOTIFICATION_SHARED_PREF = "NOTIFICATION_SHARED_PREF"

    const val CHAT_CHANNEL_ID = "chat_channel_id"
    const val CHAT_CHANNEL_NAME = "chat_channel_name"

    const val LOAD_CONTAINER_APP = "load_app"

    const val TEXT_RES_ID = "textResId"
    const val IMAGE_RES_ID = "imageResId"
    const val FOR_SCREENSHOT_KEY = "FOR_SCREENSHOT"
    const val DID_APP_UPGRADE = "DidAppUpgrade"
    const val PREVIOUS_A3_VERSION = "A3PreviousVersion"
    const val ONBOARDING_PAGE_COUNT = 4

    /**
     * These app status strings are compared as exact values, so changing their case or spelling
     * means that saved or passed statuses no longer match.
     */
    const val APP_STATUS_UPDATE_NEEDED = "updateNeeded"
    const val APP_STATUS_CANCELLED = "cancelled"
    const val APP_SETUP_FAILED = "setupFailed"
    const val APP_STATUS_EMPTY = "Empty"
    const val LOGIN_TYPE = "loginType"

    // Feature flag
    const val FEATURE_FLAG_LIST = "feature_flag_list"

    //Switchboard keys
    const val DATADOG_FEATURE_FLAG_NAME = "dataDog2"
    const val SWITCH_BOARD_CALLBACK = "switch_board_callback"
    const val SWITCH_BOARD_ENVIRONMENT = "appEnvironment"
    const val SWITCH_BOARD_CUSTOM_ENVIRONMENT = "customEnvironment"

    /**
     * These widths are Float literals, so drawing and layout code gets a Float without converting;
     * they are independent numbers, and HEADER_WIDTH is not the sum of the column widths (80 + 100
     * + 187 = 367, not 359).
     */
    const val PTS_WIDTH = 80f
    const val DATE_WIDTH = 100f
    const val EVENTS_WIDTH = 187f
    const val HEADER_WIDTH = 359f

    const val CARAT_WIDTH = 36f

    /**
     * The base URL has no trailing slash, so a caller appending a path must supply the separating
     * slash itself.
     */
    const val FACTS_API_BASEURL = "https://nbsmobileapi.renweb.com"

    const val FACTS_DESTINATION = "factsDestination"
    const val FACTS_DESTINATION_INTENT = "factsDestinationIntent"
    const val FACTS_DESTINATION_FROM_KEY = "factsDestinationIntentExtra"
    const val FACTS_DESTINATION_FROM_ONBOARDING = "from-onboarding"
    /**
     * Like the API base, this has no trailing slash; LinkUtils appends it after "&iss=" when it
     * generates a fresh code verifier.
     */
    const val FACTS_AUTH_BASEURL = "https://accounts.renweb.com"
    const val FACTS_SUBSCRIPTION_SKU = "product_1"
    const val FACTS_SHARED_PREFS = "facts_shared_prefs"
    /**
     * These token and login keys name stored values, so renaming any of them leaves earlier saved
     * sessions unreadable under the new key.
     */
    const val ACCESS_TOKEN = "accessToken"
    const val REFRESH_TOKEN = "refreshToken"
    const val TOKEN_ID = "tokenId"
    const val LOGIN_TIME = "loginTime"

    const val NOTIFICATION_MESSAGE = "notificationMessage"
    const val NOTIFICATION_MESSAGE_ID = "notificationMessageId"

    const val NOTIFICATION_MODULE_ID = "notificationModuleId"

    // Shared preference keys
    const val PREF_KEY_APP_NAME = "pref_app_name"
    /**
     * These preference key strings are what is actually saved on the device, so editing one
     * orphans values stored under the old string.
     */
    const val PREF_KEY_APP_ID = "app_id"
    const val PREF_KEY_API_KEY = "api_key"
    const val PREF_DEVICE_ID = "device_id"
    const val PREF_KEY_PACKAGE_NAME = "app_package_name"
    const val PREF_KEY_LISTING_ONLY = "app_listing_only"
    const val PREF_KEY_ONBOARDING_COMPLETED = "pref_key_onboarding_completed"
    const val PREF_KEY_ONBOARDING_SHOWN = "pref_key_onboarding"
    const val PREF_KEY_CAMPUS_ID = "campus_id"
    const val PREF_KEY_CHILD_COUNT = "child_count"
    const val PREF_KEY_ADULT_COUNT = "adult_count"
    const val VIDEO_LIST = "video_list"
    const val VIDEO_DETAIL = "video_detail"
    const val VIDEO_TYPES = "video_types"

    // App Setup
    const val PREF_APP_SETUP_CONIGURATION = "app_setup_configuration"
    const val PREF_APP_SETUP_ID = "app_setup_id"
    const val PREF_APP_SETUP_FEATURES = "app_setup_features"

    // Feature modules
    const val MODULE_ID_DESCRIPTOR = "com.renbera.modules.id"

    // Calendar keys
    const val CALENDAR_FILTER_OPTION_LIST = "calendar-filter-option-list"

    const val MODULEID_URI = "com.renbera.modules.urllist.id"

    const val AUTHORIZATION_CODE = "authCode"
    const val AUTH_STATE = "authState"
    const val CODE_CHALLENGE = "codeChallenge"
    /**
     * LinkUtils reads the stored code verifier under this key when it does not generate a new one.
     */
    const val CODE_VERIFIER = "codeVerifier"
    const val PARENTS_WEB_CODE = "parentsWebCode"
    const val PARENTS_WEB_DISTRICT_CODE = "parentsWebDistrictCode"
    const val PARENTS_WEB_ENABLED_FEATURES = "parentsWebEnabledFeatures"
    const val SELECTED_FAMILY_ID_KEY = "selected-family-id"
    const val SELECTED_FAMILY_NAME_KEY = "selected-family-name"
    const val LOCATION_ITEM_KEY = "location_item"
    const val LOCATION_CONFIG_URL = "com.renbera.modules.locationinfo.configurl"
    const val LOCATION_REFRESH_URL = "com.renbera.modules.locationinfo.refreshurl"
    const val MODULE_PAGE_CONFIG_URL = "com.renbera.modules.modulepage.configurl"

    const val RENWEB_DOMAIN = "renweb.com"

    const val RSS_DETAIL_CONTENT_KEY = "rss_detail_content"
    const val RSS_DETAIL_DATE_KEY = "rss_detail_date"
    const val RSS_DETAIL_TITLE_KEY = "rss_detail_title"
    const val RSS_DETAIL_URL_KEY = "rss_detail_url"

    // Group-related constants
    const val GROUP_FEATURE_MODULE_ID = "com.renbera.modules.groupfeature.moduleid"

    // Config keys
    const val CONFIG_HEADER = "com.aware3.module.header"
    const val CONFIG_TITLE = "com.aware3.module.title"
    const val CONFIG_LIGHT_ACCENT_COLOR = "com.aware3.config.lightaccent"
    const val CONFIG_DARK_ACCENT_COLOR = "com.aware3.config.darkaccent"
    const val CONFIG_CALENDAR_LIST = "com.aware3.module.calendar.list"
    const val CONFIG_URLLIST = "com.renbera.modules.urllist.list"
    const val CONFIG_OPEN_LINKS_EXTERNALLY = "com.renbera.webview.external_nav"
    const val CONFIG_RESPONSIVEWEB_URL = "FACTSResponsiveWebURL"
    const val CONFIG_LINK_IS_EXTERNAL = "OPEN_URL_EXTERNAL"
    const val CONFIG_WELCOME = "com.renbera.modules.idcard.welcome"
    const val CONFIG_MENU_BUTTON_COLOR = "com.aware3.config.menubuttoncolor"
    const val CONFIG_CREATED = "com.renbera.modules.idcard.created"
    const val CONFIG_BARCODE_TYPE = "com.renbera.modules.idcard.barcode_format"
    const val FORMAT_CODE_39 = "CODE_39"
    const val FORMAT_QR_CODE = "QR_CODE"

    // ID Module keys
    const val KEY_ID_CODE = "com.renbera.modules.idcard.id_code"

    const val MODULE_TITLE = "com.renbera.modules.ccb.title"

    const val MODULE_USERNAME = "com.renbera.modules.ccb.username"
    const val MODULE_PASSWORD = "com.renbera.modules.ccb.password"
    const val MODULE_BASEURL = "com.renbera.modules.ccb.baseurl"

    // Config keys
    const val SHOW_NOTIFICATION = "showNotification"
    const val SHOW_ONBOARDING = "showOnboarding"
    const val CONFIG_MODULE_ID = "com.aware3.module.module_id"
    const val MODULE_ID_KEY = "com.aware3.module.id"
    const val CONFIG_URI = "com.renbera.webview.uri"
    const val WEBVIEW_CONFIG_TITLE = "com.renbera.webview.title"
    const val VIDEO_CONFIG = "video_config"

    const val COMMENT = "comment"
    const val ANNOUNCEMENT_TYPE = "announcementType"

    const val ANNOUNCEMENT_KEY = "announcement"

    const val ASSIGNMENT_ID = "assignmentId"

    const val URL = "Url"
    const val USER_NAME = "UserName"
    const val COURSE_ID = "CourseId"
    const val ASSESSMENT_ID = "assessmentId"
    const val SMALL_GROUP_EXTRA = "SmallGroup"
    const val STUDENT_ID = "StudentId"
    const val REPORT_CARD_URL = "report-card-url"

    const val ONBOARDING_POSITION = "position"

    const val USER_PREFS = "UserPrefs"
    const val USER_SETTING_PUSH_ENABLED = "IsPushSettingEnabled"
    const val UMCGO_PACKAGE_NAME = "com.aware3.universal.church.umcgo"

    const val SCHOOL_CODE = "SchoolId"
    const val YEAR_ID = "yearId"
    const val TERM_ID = "termId"

    const val IS_VISUAL_FEED = "com.renbera.modules.rss.isVisualFeed"
    const val FEED_URL = "com.renbera.modules.rss.url"
    const val AUTH_TOKEN_HEADER_KEY = "X-A3-Web-Product-Token"

    const val IPAPI_URL = "https://ipapi.co/json/"

    /**
     * The two request codes differ, so a result handler that switches on the request code can tell
     * camera results from gallery results.
     */
    const val CAMERA_REQUEST = 1888
    const val GALLERY_REQUEST = 1887

    //ID Card Module
    const val IMAGE_KEY = "image_url"

    const val HOME_TYPE_KEY = "home_type_key"

    // Constants for connections.
    const val CONNECTION_TIMEOUT_MILLIS = 10000

    /**
     * This extra key is spelled differently from its constant name, so callers must use the
     * constant rather than retyping the string.
     */
    const val QUERY_DESCRIPTOR_EXTRA = "QueryDescriptor"

    /**
     * A destination can be passed as its ordinal Int and rebuilt with fromOrdinal, so the
     * declaration order of these entries is part of the contract.
     */
    enum class FactsDestination {
        Announcements,
        GradeBook,
        ResponsiveWeb,
        Interstitial
        ;

        companion object {
            /**
             * values() returns a new array on each call, so it is cached once for the life of the
             * class and shared by every lookup.
             */
            private val allValues = values()

            @JvmStatic
            fun fromOrdinal(ordinal: Int): FactsDestination {
                // The ordinal is a plain array index: fromOrdinal(2) gives ResponsiveWeb, while a
                // negative value or 4 or more throws ArrayIndexOutOfBoundsException, and
                // reordering the entries changes what stored ordinals mean.
                return allValues[ordinal]
            }
        }
    }

    /**
     * NavDestination follows the same ordinal round-trip as FactsDestination: fromOrdinal(0) gives
     * HomeActivity, and any value outside 0..3 throws.
     */
    enum class NavDestination {
        HomeActivity,
        HomeHorizontalActivity,
        AppSearch,
        NotificationDestination
        ;

        companion object {
            /**
             * This array is cached for the same reason as in FactsDestination, so each lookup does
             * not allocate a copy.
             */
            private val allValues = values()

            @JvmStatic
            fun fromOrdinal(ordinal: Int): NavDestination {
                return allValues[ordinal]
            }
        }
    }

    val VALID_EMAIL_ADDRESS_REGEX: Pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE)

    const val MSG_SHOW_DIALOG = 1281

    /**
     * These registration status strings are compared as exact values, so "not_set", "registered"
     * and "opted_out" must stay spelled as they are.
     */
    const val STATUS_NOT_SET = "not_set"
    const val STATUS_REGISTERED = "registered"
    const val STATUS_OPTED_OUT = "opted_out"

    /**
     * Producers and consumers of these bundle extras must share these exact keys, because a
     * mismatch silently yields a missing extra.
     */
    const val BUNDLE_GROUP_ID = "BundleId"
    const val BUNDLE_BASEURL = "BaseUrl"
    const val BUNDLE_USERNAME = "Username"
    const val BUNDLE_PASSWORD = "Password"
    const val BUNDLE_REQUEST_TYPE = "RequestType"

    const val DISTRICT_CODE = "districtCode"
    const val TAG_END_USER_ID = "com.renbera.modules.profile.tags.endUserId"

    // Standard Video Feed Constants
    const val STANDARD_VIDEO_FEED = "standard_video_feed"
    const val EXPANDED_VIDEO_LIST = "expanded_video_list"
    const val EXPANDED_VIDEO_DETAIL = "expanded_video_detail"
    const val EXPANDED_VIDEO_FEED = "expanded_video_feed"
    const val INTERACTIVE_VIDEO_MODULE_ID = "com.renbera.modules.interactivevideo.moduleid"
    /**
     * The path is relative, with no leading slash, and ends in a slash, so a value appended
     * directly forms the next path segment.
     */
    const val REST_INTERACTIVE_VIDEO_PATH = "api/v4/interactive-video/"
}
