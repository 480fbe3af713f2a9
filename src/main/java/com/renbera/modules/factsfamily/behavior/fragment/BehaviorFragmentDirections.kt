/*
 * Offers the behavior screen named navigation actions without ever creating an instance, since the
 * constructor is private and every function sits in the companion object. Each function forwards
 * its arguments unchanged and in the same order to the same-named NavGraphDirections function and
 * returns its NavDirections, so the destinations and their argument handling are defined in the
 * shared graph, not here.
 */
package com.renbera.modules.factsfamily.behavior.fragment

import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

class BehaviorFragmentDirections private constructor() {
  companion object {
    fun toLocationListFragment(title: String): NavDirections =
        NavGraphDirections.toLocationListFragment(title)
    
    fun toNotificationsFragment(): NavDirections =
        NavGraphDirections.toNotificationsFragment()
    
    fun toChatChannelFragment(): NavDirections =
        NavGraphDirections.toChatChannelFragment()
    
    fun toTagsFragment(): NavDirections =
        NavGraphDirections.toTagsFragment()
    
    fun toProfileFragment(): NavDirections =
        NavGraphDirections.toProfileFragment()
    
    fun toRssFragment(
      feedUrl: String,
      isVisual: Boolean,
    ): NavDirections = NavGraphDirections.toRssFragment(feedUrl, isVisual)
    
    /**
     * Both parameters are Strings passed by position, so swapping welcomeTitle and barcodeType at
     * a call site still compiles and sends each value to the other argument.
     */
    fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections =
        NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)
    
    fun toReportFragment(): NavDirections =
        NavGraphDirections.toReportFragment()
    
    fun toWebviewFragment(url: String): NavDirections =
        NavGraphDirections.toWebviewFragment(url)
    
    fun toOnboardingFragment(): NavDirections =
        NavGraphDirections.toOnboardingFragment()
    
    fun toUrlListFragment(): NavDirections =
        NavGraphDirections.toUrlListFragment()
    
    fun toFeatureHubFragment(featureId: String): NavDirections =
        NavGraphDirections.toFeatureHubFragment(featureId)
    
    /**
     * videoConfig and videosList may be null and are forwarded as null; the videos travel as an
     * Array, not a List, so callers holding a List must convert it first.
     */
    fun toVideoFeedFragment(
      title: String,
      videoConfig: VideoConfig?,
      videosList: Array<VideoItem>?,
    ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)
    
    fun toSeriesFragment(): NavDirections =
        NavGraphDirections.toSeriesFragment()
    
    fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()
    
    fun toInteractiveVideoFragment(): NavDirections =
        NavGraphDirections.toInteractiveVideoFragment()
    
    /**
     * Two Strings and two Booleans pass by position, so mixing up featureId with featureUrl, or
     * isPodcast with jumpToDetail, still compiles; this order must match
     * NavGraphDirections.toAudioFragment.
     */
    fun toAudioFragment(
      featureId: String,
      featureUrl: String,
      isPodcast: Boolean,
      jumpToDetail: Boolean,
    ): NavDirections = NavGraphDirections.toAudioFragment(
        featureId,
        featureUrl,
        isPodcast,
        jumpToDetail,
      )
    
    fun toAudioDetailFragment(audioItem: AudioItem): NavDirections =
        NavGraphDirections.toAudioDetailFragment(audioItem)
    
    fun toModulePageFragment(featureUrl: String): NavDirections =
        NavGraphDirections.toModulePageFragment(featureUrl)
    
    fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections =
        NavGraphDirections.toCalendarEventFragment(featureId, isStandard)
    
    fun toContentOnlyFragment(featureUrl: String): NavDirections =
        NavGraphDirections.toContentOnlyFragment(featureUrl)
    
    fun toCheckInFragment(featureUrl: String): NavDirections = NavGraphDirections.toCheckInFragment(featureUrl)
    
    /**
     * All four arguments are Strings, so only their position tells endpoint, username and password
     * apart; keep this order identical to NavGraphDirections.toCcbGroupFragment.
     */
    fun toCcbGroupFragment(
      featureId: String,
      endpoint: String,
      username: String,
      password: String,
    ): NavDirections = NavGraphDirections.toCcbGroupFragment(
        featureId,
        endpoint,
        username,
        password,
      )
    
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
    
    /**
     * Leads back to the behavior destination itself, through the same shared graph action as every
     * other entry here.
     */
    fun toBehaviorFragment(): NavDirections =
        NavGraphDirections.toBehaviorFragment()
    
    fun toAnnouncementsFragment(): NavDirections =
        NavGraphDirections.toAnnouncementsFragment()
    
    /**
     * openExternally and isUrlExternal are both Booleans passed by position, so swapping them at a
     * call site compiles without warning.
     */
    fun toResponsiveWebFragment(
      url: String,
      openExternally: Boolean,
      isUrlExternal: Boolean,
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)
    
    fun toAttendanceFragment(): NavDirections =
        NavGraphDirections.toAttendanceFragment()
  }
}
