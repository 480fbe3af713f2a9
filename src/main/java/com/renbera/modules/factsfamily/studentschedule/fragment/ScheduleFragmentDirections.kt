/*
 * Provides the navigation actions that leave the schedule screen. One local action opens the
 * enrolled-courses screen with an array of courses, and the rest are graph-wide actions, each
 * forwarded unchanged to NavGraphDirections. The local action is a private NavDirections type that
 * pairs R.id.to_enrolledCoursesFragment with a Bundle built from the course array whenever
 * arguments is read. Callers only see the NavDirections interface returned by the companion
 * factories. No state is shared and no call order is needed.
 */
package com.renbera.modules.factsfamily.studentschedule.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.factsfamily.api.model.studentschedule.EnrolledCourse
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

@Suppress("UNCHECKED_CAST")
class ScheduleFragmentDirections private constructor() {
  /**
   * Kept private so the companion factory is the only way to build it. As a data class, its equals
   * and hashCode use the array property, and Kotlin compares arrays by reference. Two instances
   * made from separate arrays holding the same courses are therefore not equal.
   */
  private data class ToEnrolledCoursesFragment(
    val coursesList: Array<EnrolledCourse>,
  ) : NavDirections {
    /**
     * This id is fixed for every instance and is what the navigation component uses to find which
     * graph action to follow.
     */
    override val actionId: Int = R.id.to_enrolledCoursesFragment

    /**
     * Nothing is cached. Each read builds a new Bundle from the stored array.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // "coursesList" is the key the receiving screen must read the array under. An empty array
        // is still stored under that key, not skipped.
        result.putParcelableArray("coursesList", this.coursesList)
        return result
      }
  }

  companion object {
    /**
     * The array is kept by reference in the wrapper, not copied, and is only put into a Bundle
     * when arguments is read.
     */
    fun toEnrolledCoursesFragment(coursesList: Array<EnrolledCourse>): NavDirections = ToEnrolledCoursesFragment(coursesList)

    /**
     * From here on, every function forwards to NavGraphDirections with the same parameters in the
     * same order. These are the actions shared across the graph, not ones specific to this screen.
     */
    fun toLocationListFragment(
      title: String,
    ): NavDirections = NavGraphDirections.toLocationListFragment(title)

    fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()

    fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

    fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

    fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

    fun toRssFragment(
      feedUrl: String,
      isVisual: Boolean,
    ): NavDirections = NavGraphDirections.toRssFragment(feedUrl, isVisual)

    fun toIdCardFragment(
      welcomeTitle: String,
      barcodeType: String,
    ): NavDirections = NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

    fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

    fun toWebviewFragment(url: String): NavDirections = NavGraphDirections.toWebviewFragment(url)

    fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()

    fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

    fun toFeatureHubFragment(featureId: String): NavDirections = NavGraphDirections.toFeatureHubFragment(featureId)

    /**
     * Both the config and the video list may be null and are handed on unchanged.
     */
    fun toVideoFeedFragment(
      title: String,
      videoConfig: VideoConfig?,
      videosList: Array<VideoItem>?,
    ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

    fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

    fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

    fun toInteractiveVideoFragment(): NavDirections = NavGraphDirections.toInteractiveVideoFragment()

    /**
     * The two trailing Booleans have the same type, so only their position separates isPodcast
     * from jumpToDetail.
     */
    fun toAudioFragment(
      featureId: String,
      featureUrl: String,
      isPodcast: Boolean,
      jumpToDetail: Boolean,
    ): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)

    fun toAudioDetailFragment(audioItem: AudioItem): NavDirections = NavGraphDirections.toAudioDetailFragment(audioItem)

    fun toModulePageFragment(featureUrl: String): NavDirections = NavGraphDirections.toModulePageFragment(featureUrl)

    fun toCalendarEventFragment(
      featureId: String,
      isStandard: Boolean,
    ): NavDirections = NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

    fun toContentOnlyFragment(featureUrl: String): NavDirections = NavGraphDirections.toContentOnlyFragment(featureUrl)

    fun toCheckInFragment(featureUrl: String): NavDirections = NavGraphDirections.toCheckInFragment(featureUrl)

    /**
     * The endpoint and credentials travel only as navigation arguments to the group screen and are
     * not altered here.
     */
    fun toCcbGroupFragment(
      featureId: String,
      endpoint: String,
      username: String,
      password: String,
    ): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)

    fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()

    fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

    fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()

    /**
     * This action is offered from the schedule screen too and returns the same graph-wide schedule
     * action as any other screen would get.
     */
    fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

    fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()

    fun toResourceDocumentsFragment(): NavDirections = NavGraphDirections.toResourceDocumentsFragment()

    fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

    fun toAnnouncementsFragment(): NavDirections = NavGraphDirections.toAnnouncementsFragment()

    /**
     * As with toAudioFragment, the two Boolean flags after url are told apart only by position.
     */
    fun toResponsiveWebFragment(
      url: String,
      openExternally: Boolean,
      isUrlExternal: Boolean,
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

    /**
     * Takes no parameters, so the result carries only the fixed attendance action defined in
     * NavGraphDirections.
     */
    fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
  }
}
