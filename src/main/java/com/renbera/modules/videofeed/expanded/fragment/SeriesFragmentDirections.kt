/*
 * Builds the navigation actions that the series screen can take. Every companion function except
 * toExpandedVideoFeedFragment hands its arguments unchanged to the function of the same name on
 * NavGraphDirections, so those actions and their argument bundles are defined there. Only the
 * expanded video feed action is built here: a private data class carries the action id and packs
 * the video array and the title into a Bundle each time its arguments are read. The private
 * constructor leaves the companion object as the only way to get an action.
 */
package com.renbera.modules.videofeed.expanded.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.expanded.ExpandedVideoItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * Never instantiated; callers use the companion functions and pass the returned NavDirections to a
 * NavController.
 */
class SeriesFragmentDirections private constructor() {
  /**
   * As a data class with an Array property, equals and hashCode compare videosList by array
   * identity, so two actions built from different arrays with the same items are not equal.
   */
  private data class ToExpandedVideoFeedFragment(
    val videosList: Array<ExpandedVideoItem>?,
    val title: String
  ) : NavDirections {
    /**
     * The id is fixed, so every instance targets the same action no matter which arguments it
     * holds.
     */
    public override val actionId: Int = R.id.to_expandedVideoFeedFragment

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads or the stored fields.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null videosList is stored as a null value under the key, not left out, so the key is
        // always present for the receiving side.
        result.putParcelableArray("videosList", this.videosList)
        // The keys "videosList" and "title" are the names the receiving screen must look up;
        // renaming one here breaks that lookup.
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Each call returns a new NavDirections object; the delegating functions keep the parameter
   * names and order of NavGraphDirections, so changing a graph-level argument means changing the
   * matching function here.
   */
  companion object {
    public fun toLocationListFragment(title: String): NavDirections =
        NavGraphDirections.toLocationListFragment(title)

    public fun toNotificationsFragment(): NavDirections =
        NavGraphDirections.toNotificationsFragment()

    public fun toChatChannelFragment(): NavDirections =
        NavGraphDirections.toChatChannelFragment()

    public fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

    public fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

    public fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections =
        NavGraphDirections.toRssFragment(feedUrl, isVisual)

    public fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections =
        NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

    public fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

    public fun toWebviewFragment(url: String): NavDirections =
        NavGraphDirections.toWebviewFragment(url)

    public fun toOnboardingFragment(): NavDirections =
        NavGraphDirections.toOnboardingFragment()

    public fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

    public fun toFeatureHubFragment(featureId: String): NavDirections =
        NavGraphDirections.toFeatureHubFragment(featureId)

    /**
     * @param videosList Array of VideoItem objects
     */
    public fun toVideoFeedFragment(
      title: String,
      videoConfig: VideoConfig?,
      videosList: Array<VideoItem>?
    ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

    /**
     * Delegates to the graph-level series action rather than a local one, so it behaves like any
     * other top-level destination.
     */
    public fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

    public fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

    public fun toInteractiveVideoFragment(): NavDirections =
        NavGraphDirections.toInteractiveVideoFragment()

    public fun toAudioFragment(
      featureId: String,
      featureUrl: String,
      isPodcast: Boolean,
      jumpToDetail: Boolean
    ): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast,
        jumpToDetail)

    public fun toAudioDetailFragment(audioItem: AudioItem): NavDirections =
        NavGraphDirections.toAudioDetailFragment(audioItem)

    public fun toModulePageFragment(featureUrl: String): NavDirections =
        NavGraphDirections.toModulePageFragment(featureUrl)

    public fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections =
        NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

    public fun toContentOnlyFragment(featureUrl: String): NavDirections =
        NavGraphDirections.toContentOnlyFragment(featureUrl)

    public fun toCheckInFragment(featureUrl: String): NavDirections =
        NavGraphDirections.toCheckInFragment(featureUrl)

    public fun toCcbGroupFragment(
      featureId: String,
      endpoint: String,
      username: String,
      password: String
    ): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username,
        password)

    public fun toLessonPlansFragment(): NavDirections =
        NavGraphDirections.toLessonPlansFragment()

    public fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

    public fun toGradebookFragment(): NavDirections =
        NavGraphDirections.toGradebookFragment()

    public fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

    public fun toReportCardsFragment(): NavDirections =
        NavGraphDirections.toReportCardsFragment()

    public fun toResourceDocumentsFragment(): NavDirections =
        NavGraphDirections.toResourceDocumentsFragment()

    public fun toBehaviorFragment(): NavDirections =
        NavGraphDirections.toBehaviorFragment()

    public fun toAnnouncementsFragment(): NavDirections =
        NavGraphDirections.toAnnouncementsFragment()

    public fun toResponsiveWebFragment(
      url: String,
      openExternally: Boolean,
      isUrlExternal: Boolean
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally,
        isUrlExternal)

    /**
     * The last graph-level action; the expanded video feed action that follows is the only one
     * with its own id and Bundle layout in this class.
     */
    public fun toAttendanceFragment(): NavDirections =
        NavGraphDirections.toAttendanceFragment()

    /**
     * @param videosList Array of ExpandedVideoItem objects
     */
    public fun toExpandedVideoFeedFragment(videosList: Array<ExpandedVideoItem>?, title: String):
        NavDirections = ToExpandedVideoFeedFragment(videosList, title)
  }
}
