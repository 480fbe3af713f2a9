/*
 * Collects the navigation actions the expanded video screen can take, each returned as a
 * NavDirections that a navigation controller turns into a move to another destination. Only the
 * action to the video detail screen is built here: a private data class fixes its action id and
 * packs its two nullable video arguments into a Bundle when asked. Every other companion factory
 * forwards straight to the graph-wide NavGraphDirections. The private constructor leaves the
 * companion as the only way in.
 */
package com.renbera.modules.videofeed.expanded.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.expanded.ExpandedVideoItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import java.io.Serializable

public class ExpandedVideoFeedFragmentDirections private constructor() {
    /**
     * Equality and hashing come from the two arguments, so two directions to the detail screen
     * with equal videos compare equal.
     */
    private data class ToVideoFeedDetailFragment(
        public val video: VideoItem?,
        public val expandedVideo: ExpandedVideoItem?
    ) : NavDirections {
        public override val actionId: Int = R.id.to_videoFeedDetailFragment

        /**
         * Built afresh on every read. Each argument goes in as Parcelable if its declared class
         * implements Parcelable, otherwise as Serializable, and if it implements neither the
         * getter throws UnsupportedOperationException.
         */
        public override val arguments: Bundle
            /**
             * Only the branch that matches the runtime class check runs, so a cast in the other
             * branch that the compiler flags as impossible is never executed.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check tests the declared class, not the value, so a null argument still
                // takes a put branch and its key is written with a null value. For example, a tap
                // in the expanded feed yields "video" → null and "expandedVideo" → the tapped
                // item.
                if (Parcelable::class.java.isAssignableFrom(VideoItem::class.java)) {
                    result.putParcelable("video", this.video as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VideoItem::class.java)) {
                    result.putSerializable("video", this.video as Serializable?)
                } else {
                    throw UnsupportedOperationException(VideoItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ExpandedVideoItem::class.java)) {
                    result.putParcelable("expandedVideo", this.expandedVideo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ExpandedVideoItem::class.java)) {
                    result.putSerializable("expandedVideo", this.expandedVideo as Serializable?)
                } else {
                    throw UnsupportedOperationException(ExpandedVideoItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * Both arguments are optional, and no Bundle is built here; it is only produced when the
         * arguments property is read.
         */
        public fun toVideoFeedDetailFragment(video: VideoItem?, expandedVideo: ExpandedVideoItem?):
                NavDirections = ToVideoFeedDetailFragment(video, expandedVideo)

        /**
         * From here to the end, each factory passes through to the graph's global action of the
         * same name, so its action id and bundle keys are defined there and change with it.
         */
        public fun toLocationListFragment(title: String): NavDirections =
            NavGraphDirections.toLocationListFragment(title)

        public fun toNotificationsFragment(): NavDirections =
            NavGraphDirections.toNotificationsFragment()

        public fun toChatChannelFragment(): NavDirections =
            NavGraphDirections.toChatChannelFragment()

        public fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

        public fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

        public fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections =
            NavGraphDirections.toRssFragment(feedUrl, isVisual)

        /**
         * Both parameters are Strings passed by position, so swapping welcomeTitle and barcodeType
         * would still compile.
         */
        public fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections =
            NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

        public fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

        public fun toWebviewFragment(url: String): NavDirections =
            NavGraphDirections.toWebviewFragment(url)

        public fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()

        public fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

        public fun toFeatureHubFragment(featureId: String): NavDirections =
            NavGraphDirections.toFeatureHubFragment(featureId)

        /**
         * Takes an array of standard VideoItem, not the expanded type used on this screen, plus a
         * nullable config; null values for both are passed through unchanged.
         */
        public fun toVideoFeedFragment(
            title: String,
            videoConfig: VideoConfig?,
            videosList: Array<VideoItem>?
        ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

        public fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

        public fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

        public fun toInteractiveVideoFragment(): NavDirections =
            NavGraphDirections.toInteractiveVideoFragment()

        /**
         * The two Booleans are forwarded in the same order, isPodcast then jumpToDetail, and the
         * compiler cannot catch them being swapped.
         */
        public fun toAudioFragment(
            featureId: String,
            featureUrl: String,
            isPodcast: Boolean,
            jumpToDetail: Boolean
        ): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast,
            jumpToDetail)

        public fun toAudioDetailFragment(audioItem: AudioItem): NavDirections =
            NavGraphDirections.toAudioDetailFragment(audioItem)

        public fun toModulePageFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toModulePageFragment(featureUrl)

        public fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections =
            NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

        public fun toContentOnlyFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toContentOnlyFragment(featureUrl)

        public fun toCheckInFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toCheckInFragment(featureUrl)

        /**
         * The four String arguments are forwarded by position in the order featureId, endpoint,
         * username, password.
         */
        public fun toCcbGroupFragment(
            featureId: String,
            endpoint: String,
            username: String,
            password: String
        ): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username,
            password)

        public fun toLessonPlansFragment(): NavDirections =
            NavGraphDirections.toLessonPlansFragment()

        public fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

        public fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()

        public fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

        public fun toReportCardsFragment(): NavDirections =
            NavGraphDirections.toReportCardsFragment()

        public fun toResourceDocumentsFragment(): NavDirections =
            NavGraphDirections.toResourceDocumentsFragment()

        public fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

        public fun toAnnouncementsFragment(): NavDirections =
            NavGraphDirections.toAnnouncementsFragment()

        /**
         * openExternally comes before isUrlExternal in both signatures; because they are adjacent
         * Booleans, a swap here would compile and change behavior.
         */
        public fun toResponsiveWebFragment(
            url: String,
            openExternally: Boolean,
            isUrlExternal: Boolean
        ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally,
            isUrlExternal)

        public fun toAttendanceFragment(): NavDirections =
            NavGraphDirections.toAttendanceFragment()
    }
}
