/*
 * Lists the navigation actions offered from the calendar details screen. Each one returns the
 * NavDirections that NavGraphDirections builds for the destination with the same name. Parameters
 * are passed on unchanged and in the same order. No method adds checks, defaults or conversions.
 * The private constructor stops instances from being made, so callers reach every action through
 * the companion object, for example CalendarDetailsFragmentDirections.toProfileFragment().
 */
package com.renbera.modules.calendarfeed.fragment

import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * No instance can be made because the constructor is private, so the class serves only as a
 * namespace for the companion methods.
 */
class CalendarDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * The title goes through as given, so an empty string reaches the destination without any
     * check here.
     */
    fun toLocationListFragment(title: String): NavDirections =
        NavGraphDirections.toLocationListFragment(title)

    fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()

    fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

    fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

    fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

    /**
     * The feed URL and the isVisual flag are positional, so callers must keep this order when
     * forwarding them.
     */
    fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections =
        NavGraphDirections.toRssFragment(feedUrl, isVisual)

    fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections =
        NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

    fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

    fun toWebviewFragment(url: String): NavDirections = NavGraphDirections.toWebviewFragment(url)

    fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()

    fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

    fun toFeatureHubFragment(featureId: String): NavDirections =
        NavGraphDirections.toFeatureHubFragment(featureId)

    /**
     * videoConfig and videosList are the only nullable parameters in this object, and a null is
     * forwarded as is instead of being replaced by a default.
     */
    fun toVideoFeedFragment(
      title: String,
      videoConfig: VideoConfig?,
      videosList: Array<VideoItem>?
    ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

    fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

    fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

    fun toInteractiveVideoFragment(): NavDirections =
        NavGraphDirections.toInteractiveVideoFragment()

    /**
     * There are two String parameters followed by two Boolean parameters, so swapping featureUrl
     * with featureId, or isPodcast with jumpToDetail, still compiles but sends wrong values.
     */
    fun toAudioFragment(
      featureId: String,
      featureUrl: String,
      isPodcast: Boolean,
      jumpToDetail: Boolean
    ): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast,
        jumpToDetail)

    fun toAudioDetailFragment(audioItem: AudioItem): NavDirections =
        NavGraphDirections.toAudioDetailFragment(audioItem)

    fun toModulePageFragment(featureUrl: String): NavDirections =
        NavGraphDirections.toModulePageFragment(featureUrl)

    /**
     * These two values match the featureId and isStandard fields that CalendarEventFragmentArgs
     * later requires when it is read from a Bundle.
     */
    fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections =
        NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

    fun toContentOnlyFragment(featureUrl: String): NavDirections =
        NavGraphDirections.toContentOnlyFragment(featureUrl)

    fun toCheckInFragment(featureUrl: String): NavDirections =
        NavGraphDirections.toCheckInFragment(featureUrl)

    /**
     * All four parameters are Strings passed by position, so the caller's order alone decides
     * which value becomes endpoint, username or password.
     */
    fun toCcbGroupFragment(
      featureId: String,
      endpoint: String,
      username: String,
      password: String
    ): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username,
        password)

    fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()

    fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

    fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()

    fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

    fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()

    fun toResourceDocumentsFragment(): NavDirections =
        NavGraphDirections.toResourceDocumentsFragment()

    fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

    fun toAnnouncementsFragment(): NavDirections = NavGraphDirections.toAnnouncementsFragment()

    /**
     * openExternally and isUrlExternal are two adjacent Booleans, so their order must match
     * NavGraphDirections.toResponsiveWebFragment exactly.
     */
    fun toResponsiveWebFragment(
      url: String,
      openExternally: Boolean,
      isUrlExternal: Boolean
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

    fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
  }
}
