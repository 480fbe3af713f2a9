/*
 * Provides the navigation targets reachable from the group-details screen. Each companion function
 * passes its arguments unchanged, in the same order, to the same-named function on
 * NavGraphDirections and returns the NavDirections that call builds, which a NavController can
 * navigate with. The class holds no state, and no call depends on another being made first.
 */
package com.renbera.modules.ccb.smallgroups

import androidx.navigation.NavDirections

import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * The private constructor blocks instances, so callers use only the companion functions, for
 * example CCBGroupDetailsFragmentDirections.toProfileFragment().
 */
class CCBGroupDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * The title is passed through as given; an empty string is forwarded without a check.
         */
        fun toLocationListFragment(title: String): NavDirections = NavGraphDirections.toLocationListFragment(title)

        fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()

        fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

        fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

        fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

        /**
         * feedUrl and isVisual are forwarded positionally, so their order must match the
         * parameters of NavGraphDirections.toRssFragment.
         */
        fun toRssFragment(
                feedUrl: String,
                isVisual: Boolean
        ): NavDirections = NavGraphDirections.toRssFragment(feedUrl, isVisual)

        /**
         * Both parameters are Strings, so swapping welcomeTitle and barcodeType here or at a call
         * site still compiles but sends each value to the wrong argument.
         */
        fun toIdCardFragment(
                welcomeTitle: String,
                barcodeType: String
        ): NavDirections = NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

        fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

        fun toWebviewFragment(url: String): NavDirections = NavGraphDirections.toWebviewFragment(url)

        fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()

        fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

        fun toFeatureHubFragment(featureId: String): NavDirections = NavGraphDirections.toFeatureHubFragment(featureId)

        /**
         * videoConfig and videosList may be null, and null is passed on unchanged rather than
         * replaced with an empty value.
         */
        fun toVideoFeedFragment(
                title: String,
                videoConfig: VideoConfig?,
                videosList: Array<VideoItem>?
        ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

        fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

        fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

        fun toInteractiveVideoFragment(): NavDirections = NavGraphDirections.toInteractiveVideoFragment()

        /**
         * isPodcast and jumpToDetail are both Booleans, so only their position tells them apart; a
         * call such as (id, url, true, false) means podcast true and jump-to-detail false.
         */
        fun toAudioFragment(
                featureId: String,
                featureUrl: String,
                isPodcast: Boolean,
                jumpToDetail: Boolean
        ): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)

        /**
         * The AudioItem instance is handed on as is, and this function does no conversion of its
         * own.
         */
        fun toAudioDetailFragment(audioItem: AudioItem): NavDirections = NavGraphDirections.toAudioDetailFragment(audioItem)

        fun toModulePageFragment(featureUrl: String): NavDirections = NavGraphDirections.toModulePageFragment(featureUrl)

        fun toCalendarEventFragment(
                featureId: String,
                isStandard: Boolean
        ): NavDirections = NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

        fun toContentOnlyFragment(featureUrl: String): NavDirections =
                NavGraphDirections.toContentOnlyFragment(featureUrl)

        fun toCheckInFragment(featureUrl: String): NavDirections =
                NavGraphDirections.toCheckInFragment(featureUrl)

        /**
         * All four parameters are Strings, so the order featureId, endpoint, username, password
         * must stay aligned with NavGraphDirections.toCcbGroupFragment or values land in the wrong
         * arguments without a compile error.
         */
        fun toCcbGroupFragment(
                featureId: String,
                endpoint: String,
                username: String,
                password: String
        ): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)

        fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()

        fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

        fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()

        fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

        fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()

        fun toResourceDocumentsFragment(): NavDirections = NavGraphDirections.toResourceDocumentsFragment()

        fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

        fun toAnnouncementsFragment(): NavDirections = NavGraphDirections.toAnnouncementsFragment()

        /**
         * openExternally and isUrlExternal are two Booleans passed by position, so keep their
         * order aligned with the target function.
         */
        fun toResponsiveWebFragment(
                url: String,
                openExternally: Boolean,
                isUrlExternal: Boolean
        ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

        /**
         * Takes no arguments, like the other parameterless targets, and only forwards to
         * NavGraphDirections.
         */
        fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
    }
}
