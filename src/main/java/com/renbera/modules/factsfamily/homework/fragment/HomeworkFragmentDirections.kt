/*
 * Provides navigation actions for the homework screen. Each companion method passes its arguments
 * unchanged, in the same order, to the NavGraphDirections method of the same name and returns the
 * NavDirections it builds; a caller hands that result to a NavController to navigate. Parameter
 * names, order and nullability must match the shared graph, because this class only delegates to
 * it.
 */
package com.renbera.modules.factsfamily.homework.fragment

import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * The constructor is private, so the class serves only as a namespace and callers reach it as
 * HomeworkFragmentDirections.toX(...).
 */
class HomeworkFragmentDirections private constructor() {
    companion object {
        /**
         * The title string becomes the location list's navigation argument exactly as given; an
         * empty title is not checked here.
         */
        fun toLocationListFragment(title: String): NavDirections = NavGraphDirections.toLocationListFragment(title)
        fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()
        fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()
        fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()
        fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()
        fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections =
            NavGraphDirections.toRssFragment(feedUrl, isVisual)
        fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections =
            NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)
        fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()
        fun toWebviewFragment(url: String): NavDirections = NavGraphDirections.toWebviewFragment(url)
        fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()
        fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()
        fun toFeatureHubFragment(featureId: String): NavDirections = NavGraphDirections.toFeatureHubFragment(featureId)
        /**
         * videoConfig and videosList are nullable and forwarded as they are, so null is accepted
         * here and reaches the video feed destination.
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
         * isPodcast and jumpToDetail are adjacent Booleans forwarded by position, so swapping them
         * here would still compile but would exchange the two flags at the destination.
         */
        fun toAudioFragment(
            featureId: String,
            featureUrl: String,
            isPodcast: Boolean,
            jumpToDetail: Boolean
        ): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)
        /**
         * The AudioItem instance is passed as the single argument for the audio detail
         * destination.
         */
        fun toAudioDetailFragment(audioItem: AudioItem): NavDirections =
            NavGraphDirections.toAudioDetailFragment(audioItem)
        fun toModulePageFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toModulePageFragment(featureUrl)
        fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections =
            NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

        fun toContentOnlyFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toContentOnlyFragment(featureUrl)

        fun toCheckInFragment(featureUrl: String): NavDirections =
            NavGraphDirections.toCheckInFragment(featureUrl)

        /**
         * endpoint, username and password are three Strings forwarded by position, so reordering
         * them would compile but give the wrong values to the group destination.
         */
        fun toCcbGroupFragment(
            featureId: String,
            endpoint: String,
            username: String,
            password: String
        ): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)

        fun toLessonPlansFragment(): NavDirections =
            NavGraphDirections.toLessonPlansFragment()

        fun toHomeworkFragment(): NavDirections =
            NavGraphDirections.toHomeworkFragment()

        fun toGradebookFragment(): NavDirections =
            NavGraphDirections.toGradebookFragment()

        fun toScheduleFragment(): NavDirections =
            NavGraphDirections.toScheduleFragment()

        fun toReportCardsFragment(): NavDirections =
            NavGraphDirections.toReportCardsFragment()

        fun toResourceDocumentsFragment(): NavDirections =
            NavGraphDirections.toResourceDocumentsFragment()

        fun toBehaviorFragment(): NavDirections =
            NavGraphDirections.toBehaviorFragment()

        fun toAnnouncementsFragment(): NavDirections =
            NavGraphDirections.toAnnouncementsFragment()

        /**
         * openExternally and isUrlExternal are adjacent Booleans forwarded by position, so their
         * order must match the shared graph's method.
         */
        fun toResponsiveWebFragment(url: String, openExternally: Boolean, isUrlExternal: Boolean): NavDirections =
            NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

        fun toAttendanceFragment(): NavDirections =
            NavGraphDirections.toAttendanceFragment()
    }
}
