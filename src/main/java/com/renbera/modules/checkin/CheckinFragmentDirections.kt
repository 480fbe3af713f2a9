/*
 * Gives the check-in screen its navigation actions as companion functions that each return a
 * NavDirections. Every function passes its arguments unchanged and in the same order to the
 * NavGraphDirections function of the same name and returns that result, so destinations, argument
 * keys and defaults are decided there, not here. The private constructor leaves the companion
 * object as the only way in. Adding or changing an action here needs a NavGraphDirections function
 * with a matching name and parameter list, or this file stops compiling.
 */
package com.renbera.modules.checkin

import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

class CheckinFragmentDirections private constructor() {
    companion object {
        /**
         * title is forwarded as given; no trimming or empty check happens here.
         */
        fun toLocationListFragment(title: String): NavDirections =
            NavGraphDirections.toLocationListFragment(title)

        fun toNotificationsFragment(): NavDirections =
            NavGraphDirections.toNotificationsFragment()

        fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

        fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

        fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

        /**
         * feedUrl and isVisual have different types, so a swapped call would not compile.
         */
        fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections =
            NavGraphDirections.toRssFragment(feedUrl, isVisual)

        /**
         * Both parameters are Strings and go through by position, so a swapped welcomeTitle and
         * barcodeType would compile and reach NavGraphDirections unnoticed.
         */
        fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections =
            NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

        fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

        fun toWebviewFragment(url: String): NavDirections =
            NavGraphDirections.toWebviewFragment(url)

        fun toOnboardingFragment(): NavDirections =
            NavGraphDirections.toOnboardingFragment()

        fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

        /**
         * featureId is passed on untouched; this function adds no validation of its own.
         */
        fun toFeatureHubFragment(featureId: String): NavDirections =
            NavGraphDirections.toFeatureHubFragment(featureId)

        /**
         * videoConfig and videosList may be null and are forwarded as-is, so a null config or list
         * reaches NavGraphDirections unchanged.
         */
        fun toVideoFeedFragment(
            title: String,
            videoConfig: VideoConfig?,
            videosList: Array<VideoItem>?
        ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig,
            videosList)

        fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

        fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

        fun toInteractiveVideoFragment(): NavDirections =
            NavGraphDirections.toInteractiveVideoFragment()

        /**
         * Two Strings and two Booleans go through by position, so callers must keep featureId
         * before featureUrl and isPodcast before jumpToDetail; the compiler cannot catch a swap of
         * same-typed arguments.
         */
        fun toAudioFragment(featureId: String, featureUrl: String, isPodcast: Boolean,
                            jumpToDetail: Boolean): NavDirections =
            NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)

        /**
         * The AudioItem object is handed on directly rather than an id, so the caller must already
         * hold the loaded item.
         */
        fun toAudioDetailFragment(audioItem: AudioItem): NavDirections =
            NavGraphDirections.toAudioDetailFragment(audioItem)

        fun toModulePageFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toModulePageFragment(featureUrl)

        /**
         * featureId and isStandard differ in type, so their order is checked at compile time.
         */
        fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections =
            NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

        fun toContentOnlyFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toContentOnlyFragment(featureUrl)

        /**
         * Takes the same single featureUrl String that CheckinFragmentArgs requires under that
         * name.
         */
        fun toCheckInFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toCheckInFragment(featureUrl)

        /**
         * All four parameters are Strings passed by position, so featureId, endpoint, username and
         * password must be given in exactly this order.
         */
        fun toCcbGroupFragment(featureId: String, endpoint: String, username: String,
                               password: String): NavDirections =
            NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)

        fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()

        fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

        fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()

        fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

        fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()

        fun toResourceDocumentsFragment(): NavDirections =
            NavGraphDirections.toResourceDocumentsFragment()

        fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

        fun toAnnouncementsFragment(): NavDirections =
            NavGraphDirections.toAnnouncementsFragment()

        /**
         * The two Booleans are positional: openExternally comes before isUrlExternal, and swapping
         * them still compiles.
         */
        fun toResponsiveWebFragment(
            url: String,
            openExternally: Boolean,
            isUrlExternal: Boolean
        ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally,
            isUrlExternal)

        fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
    }
}
