/*
 * Provides the navigation directions available from the location detail screen. Every function
 * forwards to the function of the same name on NavGraphDirections, passing its arguments through
 * unchanged. Callers get back a NavDirections to hand to the navigation controller. These routes
 * are therefore the global ones, shared with every screen that uses those graph-level actions, not
 * routes specific to this screen. Adding or changing a global destination means changing the
 * matching function here too, or callers of this object cannot reach it.
 */
package com.renbera.modules.locations.fragment

import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * The private constructor means nothing can create an instance, so the companion functions are the
 * only way to use this class.
 */
class LocationDetailFragmentDirections private constructor() {
    companion object {
        /**
         * The title given here is passed straight through as the destination's argument.
         */
        fun toLocationListFragment(
            title: String
        ): NavDirections = NavGraphDirections.toLocationListFragment(title)
        fun toNotificationsFragment(): NavDirections =
            NavGraphDirections.toNotificationsFragment()
        fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()
        fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()
        fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()
        fun toRssFragment(
            feedUrl: String,
            isVisual: Boolean
        ): NavDirections = NavGraphDirections.toRssFragment(feedUrl, isVisual)
        fun toIdCardFragment(
            welcomeTitle: String,
            barcodeType: String
        ): NavDirections = NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)
        fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()
        fun toWebviewFragment(url: String): NavDirections =
            NavGraphDirections.toWebviewFragment(url)
        fun toOnboardingFragment(): NavDirections =
            NavGraphDirections.toOnboardingFragment()
        fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()
        fun toFeatureHubFragment(featureId: String): NavDirections =
            NavGraphDirections.toFeatureHubFragment(featureId)
        /**
         * The config and videos list may be null. They are forwarded as null, not replaced with
         * defaults.
         */
        fun toVideoFeedFragment(
            title: String,
            videoConfig: VideoConfig?,
            videosList: Array<VideoItem>?
        ): NavDirections {
            return NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)
        }
        fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()
        fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()
        fun toInteractiveVideoFragment(): NavDirections =
            NavGraphDirections.toInteractiveVideoFragment()
        /**
         * All four arguments are required and are passed on in the same order they are declared.
         */
        fun toAudioFragment(
            featureId: String,
            featureUrl: String,
            isPodcast: Boolean,
            jumpToDetail: Boolean
        ): NavDirections =
            NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)
        fun toAudioDetailFragment(audioItem: AudioItem): NavDirections =
            NavGraphDirections.toAudioDetailFragment(audioItem)
        fun toModulePageFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toModulePageFragment(featureUrl)
        fun toCalendarEventFragment(
            featureId: String,
            isStandard: Boolean
        ): NavDirections = NavGraphDirections.toCalendarEventFragment(featureId, isStandard)
        fun toContentOnlyFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toContentOnlyFragment(featureUrl)
        fun toCheckInFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toCheckInFragment(featureUrl)
        /**
         * The endpoint and credentials are passed as plain string navigation arguments.
         */
        fun toCcbGroupFragment(
            featureId: String,
            endpoint: String,
            username: String,
            password: String
        ): NavDirections =
            NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)
        fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()
        fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()
        fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()
        fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()
        fun toReportCardsFragment(): NavDirections =
            NavGraphDirections.toReportCardsFragment()
        fun toResourceDocumentsFragment(): NavDirections =
            NavGraphDirections.toResourceDocumentsFragment()
        fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()
        fun toAnnouncementsFragment(): NavDirections =
            NavGraphDirections.toAnnouncementsFragment()
        /**
         * Both Boolean flags are forwarded separately and in their declared order, so swapping
         * them at a call site still compiles.
         */
        fun toResponsiveWebFragment(
            url: String,
            openExternally: Boolean,
            isUrlExternal: Boolean
        ): NavDirections =
            NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)
        fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
    }
}
