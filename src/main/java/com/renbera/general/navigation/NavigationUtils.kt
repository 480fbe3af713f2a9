/*
 * Turns an AppFeature's featureType into a navigation action from the home screen, passing the
 * feature's fields as arguments and using empty strings where they are null. For web-type features
 * marked as external, it starts a browser intent itself instead of returning an action. Callers
 * must handle a null result. The object also supplies a builder preset with slide animations, and
 * it holds one mutable, app-wide nullable feature reference.
 */
package com.renbera.general.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.renbera.general.R
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.home.HomeFragmentDirections
import com.renbera.helpers.JsonUrlParser

object NavigationUtils {
    var nextFactsFeatures: AppFeature? = null

    /**
     * Returns null when featureType matches no branch, a web feature has no url, a web feature
     * opens externally, or a group-feature id is null or blank. The context is used only for the
     * external browser launch. For example, "podcast-itunes" and "audio" reach the same audio
     * action, but the third argument is true only for "podcast-itunes".
     */
    fun getFeatureNavDirections(feature: AppFeature, context: Context? = null): NavDirections? {
        var navDirection: NavDirections? = null
        // Matching is exact and case-sensitive, and the keys mix hyphenated and camelCase
        // spellings, such as "sisBehaviorTemp". A new or renamed type must use the exact string.
        when (feature.featureType) {
            "location-info" -> navDirection = HomeFragmentDirections.toLocationListFragment(feature.title ?: "")

            "chat" -> navDirection = HomeFragmentDirections.toChatChannelFragment()

            "video" -> navDirection = HomeFragmentDirections.toVideoFeedFragment(feature.title ?: "", null, null)

            "expanded-video" -> navDirection = HomeFragmentDirections.toSeriesFragment()

            "polling",
            "polls",
            "campaign" -> navDirection = HomeFragmentDirections.toModulePageFragment(feature.url ?: "")

            "audio",
            "podcast-itunes" -> navDirection =
                (HomeFragmentDirections.toAudioFragment(feature.id ?: "", feature.url ?: "", feature.featureType == "podcast-itunes", false))

            "interactive-video" -> navDirection = HomeFragmentDirections.toInteractiveVideoFragment()

            "sis-homework" -> navDirection = (HomeFragmentDirections.toHomeworkFragment())

            "sis-schedule" -> navDirection = (HomeFragmentDirections.toScheduleFragment())

            "sis-attendance" -> navDirection = (HomeFragmentDirections.toAttendanceFragment())

            "sis-lesson-plans" -> navDirection = (HomeFragmentDirections.toLessonPlansFragment())

            "sis-report-cards" -> navDirection = (HomeFragmentDirections.toReportCardsFragment())

            "sis-announcements" -> navDirection = (HomeFragmentDirections.toAnnouncementsFragment())

            "sis-gradebook" -> navDirection = (HomeFragmentDirections.toGradebookFragment())

            "sisBehaviorTemp" -> navDirection = (HomeFragmentDirections.toBehaviorFragment())
            "sisResourceDocuments" -> navDirection = (HomeFragmentDirections.toResourceDocumentsFragment())

            "sis-responsive-web" -> navDirection =
                (HomeFragmentDirections.toResponsiveWebFragment(feature.url ?: "", feature.openLinksExternally, feature.externalLink))

            "content-only" -> navDirection =
                (HomeFragmentDirections.toContentOnlyFragment(feature.url ?: ""))

            // Web features open in the browser or in the in-app webview
            "a3-web-product",
            "give",
            "webview",
            "giving-external",
            "giving" -> {
                val url = feature.url
                if (url != null) {
                    if (feature.externalLink) {
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                        // This flag lets startActivity succeed when the context is not an
                        // Activity, such as an application context.
                        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The url goes through JsonUrlParser before parsing, but the in-app
                        // webview below receives the raw url.
                        browserIntent.data = Uri.parse(JsonUrlParser.uriFromJsonString(url))
                        // Without a context an external feature neither opens the browser nor
                        // navigates, and the method returns null.
                        if (context != null) {
                            context.startActivity(browserIntent)
                        }
                    } else {
                        navDirection = (HomeFragmentDirections.toWebviewFragment(url))
                    }
                }
            }
            "url_listview" -> navDirection = (HomeFragmentDirections.toUrlListFragment())

            "rss-feed" -> navDirection = (HomeFragmentDirections.toRssFragment(feature.url ?: "", feature.useVisualFeed))

            "checkin" -> navDirection =
                (HomeFragmentDirections.toCheckInFragment(feature.url ?: ""))
            "group-feature" -> {
                // This is true only for a non-null, non-blank id, since a null id gives null ==
                // false. So the "" fallback below is never used.
                if (feature.id?.isBlank() == false) {
                    navDirection = (HomeFragmentDirections.toFeatureHubFragment(feature.id ?: ""))
                }
            }
            "notifications" -> navDirection = (HomeFragmentDirections.toNotificationsFragment())

            "calendar-feed" -> navDirection =
                (HomeFragmentDirections.toCalendarEventFragment(feature.id ?: "", !feature.useEventFeed))
            "profile" -> navDirection = (HomeFragmentDirections.toProfileFragment())

            "id-card" -> navDirection = (HomeFragmentDirections.toIdCardFragment(feature.welcome ?: "", feature.barcodeFormat
                ?: ""))
            "ccb-groupfinder" -> navDirection =  (HomeFragmentDirections.toCcbGroupFragment(
                feature.id ?: "", feature.ccbConfig?.endpoint ?: "", feature.ccbConfig?.username ?: "",
                feature.ccbConfig?.password ?: ""))
        }

        // Stays null unless a branch assigned an action.
        return navDirection
    }

    /**
     * The getter builds a new Builder on every access, so a caller can add options to it without
     * affecting other callers. Forward navigation slides in from the right and out to the left,
     * and back navigation reverses this.
     */
    val defaultNavOptions: NavOptions.Builder
        get() = NavOptions.Builder()
            .setEnterAnim(R.anim.enter_from_right)
            .setExitAnim(R.anim.exit_to_left)
            .setPopEnterAnim(R.anim.enter_from_left)
            .setPopExitAnim(R.anim.exit_to_right)

}
