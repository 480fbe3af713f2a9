/*
 * Provides navigation actions for the report card print screen. Each companion function passes its
 * arguments unchanged, in the same order, to the NavGraphDirections factory of the same name and
 * returns that NavDirections as it is. Nothing is stored, so the functions can be called in any
 * order. ReportCardsFragmentDirections offers the same shared targets and adds two local actions
 * of its own.
 */
package com.renbera.modules.factsfamily.reportcards.view.fragment

import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * The constructor is private, so the class is never instantiated and is used only through its
 * companion, as in ReportCardPrintFragmentDirections.toTagsFragment().
 */
class ReportCardPrintFragmentDirections private constructor() {
  /**
   * No function here checks or changes its input, so empty strings reach the shared factory
   * exactly as given.
   */
  companion object {
    fun toLocationListFragment(title: String): NavDirections =
        NavGraphDirections.toLocationListFragment(title)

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

    fun toFeatureHubFragment(featureId: String): NavDirections =
        NavGraphDirections.toFeatureHubFragment(featureId)

    /**
     * videoConfig and videosList may both be null and are passed on as null; only title is
     * required.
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
     * The four values are passed by position. Swapping isPodcast and jumpToDetail at a call site
     * would still compile and would send the flags to the wrong parameters.
     */
    fun toAudioFragment(
        featureId: String,
        featureUrl: String,
        isPodcast: Boolean,
        jumpToDetail: Boolean
    ): NavDirections = NavGraphDirections.toAudioFragment(
        featureId,
        featureUrl,
        isPodcast,
        jumpToDetail
    )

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
     * All four parameters are Strings passed by position. Keeping featureId, endpoint, username
     * and password in that order at the call site is the only thing that stops them being mixed
     * up.
     */
    fun toCcbGroupFragment(
        featureId: String,
        endpoint: String,
        username: String,
        password: String
    ): NavDirections = NavGraphDirections.toCcbGroupFragment(
        featureId,
        endpoint,
        username,
        password
    )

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
     * openExternally and isUrlExternal are both Booleans passed in this order, so the caller must
     * keep them apart because their types will not catch a swap.
     */
    fun toResponsiveWebFragment(
        url: String,
        openExternally: Boolean,
        isUrlExternal: Boolean
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(
        url,
        openExternally,
        isUrlExternal
    )

    fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
  }
}
