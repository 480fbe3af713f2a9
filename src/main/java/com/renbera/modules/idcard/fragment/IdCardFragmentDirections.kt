/*
 * Offers this fragment's navigation actions, each a one-line pass-through to the matching
 * NavGraphDirections function with the same arguments in the same order. Nothing is computed or
 * checked here, so the value each returns and any rules on its arguments come entirely from
 * NavGraphDirections.
 */
package com.renbera.modules.idcard.fragment

import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * The private constructor prevents instances; callers use the companion functions directly on the
 * class name.
 */
class IdCardFragmentDirections private constructor() {
  companion object {
    fun toLocationListFragment(title: String) =
        NavGraphDirections.toLocationListFragment(title)

    fun toNotificationsFragment() =
        NavGraphDirections.toNotificationsFragment()

    fun toChatChannelFragment() =
        NavGraphDirections.toChatChannelFragment()

    fun toProfileFragment() =
        NavGraphDirections.toProfileFragment()

    fun toWebviewFragment(url: String) =
        NavGraphDirections.toWebviewFragment(url)

    fun toOnboardingFragment() =
        NavGraphDirections.toOnboardingFragment()

    fun toUrlListFragment() =
        NavGraphDirections.toUrlListFragment()

    fun toFeatureHubFragment(featureId: String) =
        NavGraphDirections.toFeatureHubFragment(featureId)

    /**
     * Both the config and the video array may be null and are forwarded unchanged.
     */
    fun toVideoFeedFragment(title: String, videoConfig: VideoConfig?, videosList: Array<VideoItem>?) =
        NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

    fun toSeriesFragment() =
        NavGraphDirections.toSeriesFragment()

    fun toSystemSettings() =
        NavGraphDirections.toSystemSettings()

    fun toRssFragment(feedUrl: String, isVisual: Boolean) =
        NavGraphDirections.toRssFragment(feedUrl, isVisual)

    /**
     * Its welcomeTitle and barcodeType match the arguments IdCardFragment reads through navArgs to
     * fill the greeting and choose the barcode format.
     */
    fun toIdCardFragment(welcomeTitle: String, barcodeType: String) =
        NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

    fun toReportFragment() =
        NavGraphDirections.toReportFragment()

    fun toTagsFragment() =
        NavGraphDirections.toTagsFragment()

    fun toInteractiveVideoFragment() =
        NavGraphDirections.toInteractiveVideoFragment()

    /**
     * Two Boolean flags sit side by side, so swapping isPodcast and jumpToDetail would still
     * compile but forward the wrong values.
     */
    fun toAudioFragment(featureId: String, featureUrl: String, isPodcast: Boolean, jumpToDetail: Boolean) =
        NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)

    /**
     * Takes a whole AudioItem rather than an id or URL.
     */
    fun toAudioDetailFragment(audioItem: AudioItem) =
        NavGraphDirections.toAudioDetailFragment(audioItem)

    fun toModulePageFragment(featureUrl: String) =
        NavGraphDirections.toModulePageFragment(featureUrl)

    fun toCalendarEventFragment(featureId: String, isStandard: Boolean) =
        NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

    fun toContentOnlyFragment(featureUrl: String) =
        NavGraphDirections.toContentOnlyFragment(featureUrl)

    fun toCheckInFragment(featureUrl: String) =
        NavGraphDirections.toCheckInFragment(featureUrl)

    /**
     * The username and password are forwarded as plain String arguments alongside the feature id
     * and endpoint, with no encoding or checking here.
     */
    fun toCcbGroupFragment(featureId: String, endpoint: String, username: String, password: String) =
        NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)

    fun toLessonPlansFragment() =
        NavGraphDirections.toLessonPlansFragment()

    fun toHomeworkFragment() =
        NavGraphDirections.toHomeworkFragment()

    fun toGradebookFragment() =
        NavGraphDirections.toGradebookFragment()

    fun toScheduleFragment() =
        NavGraphDirections.toScheduleFragment()

    fun toReportCardsFragment() =
        NavGraphDirections.toReportCardsFragment()

    fun toResourceDocumentsFragment() =
        NavGraphDirections.toResourceDocumentsFragment()

    fun toBehaviorFragment() =
        NavGraphDirections.toBehaviorFragment()

    fun toAnnouncementsFragment() =
        NavGraphDirections.toAnnouncementsFragment()

    /**
     * openExternally and isUrlExternal are both Boolean and positional, so their order must be
     * kept when calling.
     */
    fun toResponsiveWebFragment(url: String, openExternally: Boolean, isUrlExternal: Boolean) =
        NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

    fun toAttendanceFragment() =
        NavGraphDirections.toAttendanceFragment()
  }
}
