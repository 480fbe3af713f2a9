/*
 * Exposes the home screen's navigation targets as NavDirections factories, the type
 * NavController.navigate accepts. Every function hands its arguments to the NavGraphDirections
 * function of the same name, in the same order. The returned value comes straight from that call,
 * so action IDs and argument bundling are decided there rather than here.
 */
package com.renbera.general.home

import androidx.navigation.NavDirections

import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * the only entry points. There is no state, and each call is an independent pass-through.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        /**
         * The title is not checked here, so an empty string is forwarded like any other.
         */
        fun toLocationListFragment(title: String): NavDirections = NavGraphDirections.toLocationListFragment(
            title
        )

        fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()

        fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

        fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

        fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

        /**
         * Arguments are forwarded by position, so feedUrl and isVisual must stay in the order
         * NavGraphDirections declares them.
         */
        fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections = NavGraphDirections.toRssFragment(
            feedUrl,
            isVisual
        )

        /**
         * Both parameters are Strings passed by position, so swapping welcomeTitle and barcodeType
         * at a call site still compiles; named arguments avoid that.
         */
        fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections = NavGraphDirections.toIdCardFragment(
            welcomeTitle,
            barcodeType
        )

        fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

        fun toWebviewFragment(url: String): NavDirections = NavGraphDirections.toWebviewFragment(
            url
        )

        fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()

        fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

        fun toFeatureHubFragment(featureId: String): NavDirections = NavGraphDirections.toFeatureHubFragment(
            featureId
        )

        /**
         * No default is substituted here for a null videoConfig or videosList; both are forwarded
         * exactly as given.
         */
        fun toVideoFeedFragment(
            title: String,
            videoConfig: VideoConfig?,
            videosList: Array<VideoItem>?
        ): NavDirections = NavGraphDirections.toVideoFeedFragment(
            title, videoConfig, videosList
        )

        fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

        fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

        fun toInteractiveVideoFragment(): NavDirections = NavGraphDirections.toInteractiveVideoFragment()

        /**
         * Two Strings and then two Booleans are passed by position. For example,
         * toAudioFragment(id, url, true, false) sets isPodcast and leaves jumpToDetail false, and
         * swapping the flags would still compile.
         */
        fun toAudioFragment(featureId: String, featureUrl: String, isPodcast: Boolean, jumpToDetail: Boolean): NavDirections = NavGraphDirections.toAudioFragment(
            featureId,
            featureUrl,
            isPodcast,
            jumpToDetail
        )

        fun toAudioDetailFragment(audioItem: AudioItem): NavDirections = NavGraphDirections.toAudioDetailFragment(
            audioItem
        )

        fun toModulePageFragment(featureUrl: String): NavDirections = NavGraphDirections.toModulePageFragment(
            featureUrl
        )

        fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections = NavGraphDirections.toCalendarEventFragment(
            featureId,
            isStandard
        )

        fun toContentOnlyFragment(featureUrl: String): NavDirections = NavGraphDirections.toContentOnlyFragment(
            featureUrl
        )

        fun toCheckInFragment(featureUrl: String): NavDirections = NavGraphDirections.toCheckInFragment(
            featureUrl
        )

        /**
         * Four Strings are forwarded in the order featureId, endpoint, username, password, and the
         * compiler cannot catch a mix-up among them.
         */
        fun toCcbGroupFragment(featureId: String, endpoint: String, username: String, password: String): NavDirections = NavGraphDirections.toCcbGroupFragment(
            featureId, endpoint, username, password
        )

        /**
         * The functions from here through toAnnouncementsFragment take no arguments, so each
         * returns NavGraphDirections' result for that target unchanged.
         */
        fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()

        fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

        fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()

        fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

        fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()

        fun toResourceDocumentsFragment(): NavDirections = NavGraphDirections.toResourceDocumentsFragment()

        fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

        fun toAnnouncementsFragment(): NavDirections = NavGraphDirections.toAnnouncementsFragment()

        /**
         * openExternally and isUrlExternal are adjacent Booleans passed by position.
         * toResponsiveWebFragment(url, false, true) sets only isUrlExternal, and reversing them
         * would still compile.
         */
        fun toResponsiveWebFragment(url: String, openExternally: Boolean, isUrlExternal: Boolean): NavDirections = NavGraphDirections.toResponsiveWebFragment(
            url,
            openExternally,
            isUrlExternal
        )

        /**
         * Adding a parameter here also needs a matching parameter on the NavGraphDirections
         * function, otherwise the delegation will not compile.
         */
        fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
    }
}
