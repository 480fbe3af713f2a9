/*
 * Builds the navigation actions available from the location list screen as NavDirections objects.
 * Only the move to the location detail screen is built here, by a private class that packs the
 * chosen LocationInfoItem into a Bundle. Every other factory hands its arguments straight to the
 * NavGraphDirections call of the same name. Callers pass the returned object to a navigation
 * controller, which reads actionId and arguments from it. The class cannot be instantiated, so all
 * access goes through the companion object.
 */
package com.renbera.modules.locations.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.locations.api.model.LocationInfoItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way in, so no instance of this
 * class is ever created.
 */
class LocationListFragmentDirections private constructor() {
    /**
     * Because this is a data class, two directions that hold equal LocationInfoItem values compare
     * equal and share a hash code.
     */
    private data class ToLocationDetailFragment(
        val locationInfoItem: LocationInfoItem
    ) : NavDirections {
        /**
         * The navigation controller looks this id up among the current destination's actions, so
         * it must match an action declared for the location list in the navigation graph resource.
         */
        override val actionId: Int = R.id.to_locationDetailFragment

        /**
         * A new Bundle is built on each read of arguments, so a caller that changes the returned
         * bundle does not affect later reads.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The item's type is checked at runtime. Parcelable is tried first and Serializable
            // second, and the value is stored under the key "locationInfoItem", the name under
            // which the detail destination reads it back.
            if (Parcelable::class.java.isAssignableFrom(LocationInfoItem::class.java)) {
                result.putParcelable("locationInfoItem", this.locationInfoItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocationInfoItem::class.java)) {
                result.putSerializable("locationInfoItem", this.locationInfoItem as Serializable)
            } else {
                // This branch runs only if LocationInfoItem implements neither interface. The
                // exception is thrown when arguments is read, not when the direction is created,
                // so a wrong type first shows up at navigation time.
                throw UnsupportedOperationException(LocationInfoItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * This is the only factory that uses an action owned by this screen. It just wraps the
         * item, and the Bundle is built later, when arguments is read.
         */
        fun toLocationDetailFragment(locationInfoItem: LocationInfoItem): NavDirections =
            ToLocationDetailFragment(locationInfoItem)

        /**
         * This factory and every one after it pass their arguments through to the graph-wide
         * action, so their parameter lists and nullability must stay in step with
         * NavGraphDirections.
         */
        fun toLocationListFragment(title: String): NavDirections = NavGraphDirections.toLocationListFragment(title)

        fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()

        fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

        fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

        fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

        fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections = NavGraphDirections.toRssFragment(feedUrl, isVisual)

        fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections = NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

        fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

        fun toWebviewFragment(url: String): NavDirections = NavGraphDirections.toWebviewFragment(url)

        fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()

        fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

        fun toFeatureHubFragment(featureId: String): NavDirections = NavGraphDirections.toFeatureHubFragment(featureId)

        /**
         * The config and the list may each be null and are forwarded unchanged.
         */
        fun toVideoFeedFragment(title: String, videoConfig: VideoConfig?, videosList: Array<VideoItem>?): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

        fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

        fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

        fun toInteractiveVideoFragment(): NavDirections = NavGraphDirections.toInteractiveVideoFragment()

        fun toAudioFragment(featureId: String, featureUrl: String, isPodcast: Boolean, jumpToDetail: Boolean): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)

        fun toAudioDetailFragment(audioItem: AudioItem): NavDirections = NavGraphDirections.toAudioDetailFragment(audioItem)

        fun toModulePageFragment(featureUrl: String): NavDirections = NavGraphDirections.toModulePageFragment(featureUrl)

        fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections = NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

        fun toContentOnlyFragment(featureUrl: String): NavDirections = NavGraphDirections.toContentOnlyFragment(featureUrl)

        fun toCheckInFragment(featureUrl: String): NavDirections = NavGraphDirections.toCheckInFragment(featureUrl)

        fun toCcbGroupFragment(featureId: String, endpoint: String, username: String, password: String): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)

        fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()

        fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

        fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()

        fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

        fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()

        fun toResourceDocumentsFragment(): NavDirections = NavGraphDirections.toResourceDocumentsFragment()

        fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

        fun toAnnouncementsFragment(): NavDirections = NavGraphDirections.toAnnouncementsFragment()

        /**
         * The two flags go through in declared order. Both are Boolean, so swapping openExternally
         * and isUrlExternal would still compile but would change behaviour.
         */
        fun toResponsiveWebFragment(
            url: String,
            openExternally: Boolean,
            isUrlExternal: Boolean
        ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

        fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
    }
}
