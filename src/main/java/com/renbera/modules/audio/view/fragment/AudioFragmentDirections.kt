/*
 * Gives the audio screen a set of navigation targets, each built by forwarding the arguments
 * unchanged to the matching NavGraphDirections function and returning its NavDirections. No
 * function here adds, checks or transforms anything. The destinations, the argument packing and
 * any validation are whatever NavGraphDirections produces. A caller passes the result to a
 * NavController to navigate. Adding a target means adding a one-line forwarder with the same
 * parameters as its NavGraphDirections counterpart.
 */
package com.renbera.modules.audio.view.fragment

import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * The private constructor means no instance can be created. The class serves only as a namespace
 * for its companion object.
 */
class AudioFragmentDirections private constructor() {
    companion object {

        // Delegated method
        fun toLocationListFragment(title: String): NavDirections = NavGraphDirections.toLocationListFragment(title)

        // Delegated method
        fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()

        // Delegated method
        fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

        // Delegated method
        fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

        // Delegated method
        fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

        // Delegated method
        fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections = NavGraphDirections.toRssFragment(feedUrl, isVisual)

        // Delegated method
        fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections = NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

        // Delegated method
        fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

        // Delegated method
        fun toWebviewFragment(url: String): NavDirections = NavGraphDirections.toWebviewFragment(url)

        // Delegated method
        fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()

        // Delegated method
        fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

        // Delegated method
        fun toFeatureHubFragment(featureId: String): NavDirections = NavGraphDirections.toFeatureHubFragment(featureId)

        // Delegated method
        fun toVideoFeedFragment(
            title: String,
            videoConfig: VideoConfig?,
            videosList: Array<VideoItem>?
        ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

        // Delegated method
        fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

        // Delegated method
        fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

        // Delegated method
        fun toInteractiveVideoFragment(): NavDirections = NavGraphDirections.toInteractiveVideoFragment()

        // Delegated method
        fun toAudioFragment(
            featureId: String,
            featureUrl: String,
            isPodcast: Boolean,
            jumpToDetail: Boolean
        ): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)

        // Delegated method
        fun toAudioDetailFragment(audioItem: AudioItem): NavDirections = NavGraphDirections.toAudioDetailFragment(audioItem)

        // Delegated method
        fun toModulePageFragment(featureUrl: String): NavDirections = NavGraphDirections.toModulePageFragment(featureUrl)

        // Delegated method
        fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections = NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

        // Delegated method
        fun toContentOnlyFragment(featureUrl: String): NavDirections = NavGraphDirections.toContentOnlyFragment(featureUrl)

        // Delegated method
        fun toCheckInFragment(featureUrl: String): NavDirections = NavGraphDirections.toCheckInFragment(featureUrl)

        // Delegated method
        fun toCcbGroupFragment(
            featureId: String,
            endpoint: String,
            username: String,
            password: String
        ): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)

        // Delegated method
        fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()

        // Delegated method
        fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

        // Delegated method
        fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()

        // Delegated method
        fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

        // Delegated method
        fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()

        // Delegated method
        fun toResourceDocumentsFragment(): NavDirections = NavGraphDirections.toResourceDocumentsFragment()

        // Delegated method
        fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

        // Delegated method
        fun toAnnouncementsFragment(): NavDirections = NavGraphDirections.toAnnouncementsFragment()

        // Delegated method
        fun toResponsiveWebFragment(
            url: String,
            openExternally: Boolean,
            isUrlExternal: Boolean
        ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

        // Delegated method
        fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
    }
}
