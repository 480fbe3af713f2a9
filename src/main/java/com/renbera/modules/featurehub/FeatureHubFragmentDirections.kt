/*
 * Builds the navigation actions that can be taken from the feature hub screen. Each function
 * passes its arguments unchanged to the function of the same name on NavGraphDirections and
 * returns the NavDirections it gets back, so destinations and argument handling are set there. The
 * private constructor leaves the companion functions as the only way to use the class.
 */
package com.renbera.modules.featurehub

import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

class FeatureHubFragmentDirections private constructor() {
  companion object {
    fun toLocationListFragment(title: String): NavDirections =
        NavGraphDirections.toLocationListFragment(title)

    fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()

    fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

    fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

    fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

    /**
     * feedUrl and isVisual are passed on unchanged, and the URL is not checked here.
     */
    fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections =
        NavGraphDirections.toRssFragment(feedUrl, isVisual)

    fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections =
        NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

    fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

    fun toWebviewFragment(url: String): NavDirections = NavGraphDirections.toWebviewFragment(url)

    fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()

    fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

    /**
     * Lets one hub open another. featureId is non-null to match FeatureHubFragmentArgs, whose
     * readers throw on a missing or null id.
     */
    fun toFeatureHubFragment(featureId: String): NavDirections = NavGraphDirections.toFeatureHubFragment(featureId)

    /**
     * videoConfig and videosList may be null and are passed on as null, not replaced with
     * defaults.
     */
    fun toVideoFeedFragment(
        title: String,
        videoConfig: VideoConfig?,
        videosList: Array<VideoItem>?
    ): NavDirections =
        NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

    fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

    fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

    fun toInteractiveVideoFragment(): NavDirections = NavGraphDirections.toInteractiveVideoFragment()

    /**
     * isPodcast and jumpToDetail share a type, so swapping them at a call site still compiles.
     */
    fun toAudioFragment(
        featureId: String,
        featureUrl: String,
        isPodcast: Boolean,
        jumpToDetail: Boolean
    ): NavDirections =
        NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)

    /**
     * Takes a whole AudioItem rather than an id, so the item itself is sent as the navigation
     * argument.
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
     * username and password are plain String parameters passed straight through together with the
     * endpoint and featureId.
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

    fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()

    fun toResourceDocumentsFragment(): NavDirections = NavGraphDirections.toResourceDocumentsFragment()

    fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

    fun toAnnouncementsFragment(): NavDirections = NavGraphDirections.toAnnouncementsFragment()

    /**
     * openExternally and isUrlExternal are separate flags passed on as given. Neither is derived
     * from the url here.
     */
    fun toResponsiveWebFragment(
        url: String,
        openExternally: Boolean,
        isUrlExternal: Boolean
    ): NavDirections =
        NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

    /**
     * Like the other actions that take no arguments, this returns what NavGraphDirections builds
     * and adds nothing.
     */
    fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
  }
}
