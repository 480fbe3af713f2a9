/*
 * Provides this screen's navigation actions by forwarding each call to the shared
 * NavGraphDirections, so the tag screen can reach the app's global destinations. Every function
 * passes its arguments through unchanged and in the same order, then returns whatever
 * NavGraphDirections returns. No per-screen logic or argument checking is added. The private
 * constructor leaves the companion functions as the only way to use the class.
 */
package com.renbera.modules.tag.fragment

import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * The constructor is private, so the class cannot be instantiated; callers write
 * TagsFragmentDirections.toTagsFragment() and similar.
 */
class TagsFragmentDirections private constructor() {
    companion object {
        fun toLocationListFragment(title: String) = NavGraphDirections.toLocationListFragment(title)
        fun toNotificationsFragment() = NavGraphDirections.toNotificationsFragment()
        fun toChatChannelFragment() = NavGraphDirections.toChatChannelFragment()
        fun toTagsFragment() = NavGraphDirections.toTagsFragment()
        fun toProfileFragment() = NavGraphDirections.toProfileFragment()
        /**
         * feedUrl and isVisual are forwarded positionally, so swapping parameter order in
         * NavGraphDirections would need matching changes here.
         */
        fun toRssFragment(feedUrl: String, isVisual: Boolean) = NavGraphDirections.toRssFragment(feedUrl, isVisual)
        fun toIdCardFragment(welcomeTitle: String, barcodeType: String) = NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)
        fun toReportFragment() = NavGraphDirections.toReportFragment()
        fun toWebviewFragment(url: String) = NavGraphDirections.toWebviewFragment(url)
        fun toOnboardingFragment() = NavGraphDirections.toOnboardingFragment()
        fun toUrlListFragment() = NavGraphDirections.toUrlListFragment()
        fun toFeatureHubFragment(featureId: String) = NavGraphDirections.toFeatureHubFragment(featureId)
        /**
         * videoConfig and videosList are nullable and are forwarded as null when the caller has
         * none.
         */
        fun toVideoFeedFragment(title: String, videoConfig: VideoConfig?, videosList: Array<VideoItem>?) = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)
        fun toSeriesFragment() = NavGraphDirections.toSeriesFragment()
        fun toSystemSettings() = NavGraphDirections.toSystemSettings()
        fun toInteractiveVideoFragment() = NavGraphDirections.toInteractiveVideoFragment()
        /**
         * All four arguments are required here; there are no defaults at this layer.
         */
        fun toAudioFragment(featureId: String, featureUrl: String, isPodcast: Boolean, jumpToDetail: Boolean) = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)
        fun toAudioDetailFragment(audioItem: AudioItem) = NavGraphDirections.toAudioDetailFragment(audioItem)
        fun toModulePageFragment(featureUrl: String) = NavGraphDirections.toModulePageFragment(featureUrl)
        fun toCalendarEventFragment(featureId: String, isStandard: Boolean) = NavGraphDirections.toCalendarEventFragment(featureId, isStandard)
        fun toContentOnlyFragment(featureUrl: String) = NavGraphDirections.toContentOnlyFragment(featureUrl)
        fun toCheckInFragment(featureUrl: String) = NavGraphDirections.toCheckInFragment(featureUrl)
        /**
         * The endpoint, username and password travel as plain String navigation arguments, exactly
         * as given.
         */
        fun toCcbGroupFragment(featureId: String, endpoint: String, username: String, password: String) = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)
        fun toLessonPlansFragment() = NavGraphDirections.toLessonPlansFragment()
        fun toHomeworkFragment() = NavGraphDirections.toHomeworkFragment()
        fun toGradebookFragment() = NavGraphDirections.toGradebookFragment()
        fun toScheduleFragment() = NavGraphDirections.toScheduleFragment()
        fun toReportCardsFragment() = NavGraphDirections.toReportCardsFragment()
        fun toResourceDocumentsFragment() = NavGraphDirections.toResourceDocumentsFragment()
        fun toBehaviorFragment() = NavGraphDirections.toBehaviorFragment()
        fun toAnnouncementsFragment() = NavGraphDirections.toAnnouncementsFragment()
        /**
         * The two Boolean flags are adjacent and of the same type, so passing them in the wrong
         * order still compiles.
         */
        fun toResponsiveWebFragment(url: String, openExternally: Boolean, isUrlExternal: Boolean) = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)
        fun toAttendanceFragment() = NavGraphDirections.toAttendanceFragment()
    }
}
