/*
 * Builds the navigation requests that a video-feed screen passes to the navigation controller.
 * Only the route to the video detail screen is built here, as a private data class that carries an
 * action id and two nullable items. Every other method forwards its arguments unchanged to
 * NavGraphDirections, so the screen can reach shared destinations through this same companion.
 * Arguments are packed into a Bundle under fixed keys, and the receiving screen must read them
 * back under the same names.
 */
package com.renbera.modules.videofeed.standard.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.expanded.ExpandedVideoItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to obtain directions from
 * this screen.
 */
class VideoFeedFragmentDirections private constructor() {
  companion object {
    /**
     * Both items are nullable, so a caller may pass either one, both or neither, and each is
     * stored under its own key.
     */
    public fun toVideoFeedDetailFragment(video: VideoItem?, expandedVideo: ExpandedVideoItem?):
        NavDirections = ToVideoFeedDetailFragment(video, expandedVideo)

    public fun toLocationListFragment(title: String): NavDirections =
        NavGraphDirections.toLocationListFragment(title)

    public fun toNotificationsFragment(): NavDirections =
        NavGraphDirections.toNotificationsFragment()

    public fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

    public fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

    public fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

    public fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections =
        NavGraphDirections.toRssFragment(feedUrl, isVisual)

    public fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections =
        NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

    public fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

    public fun toWebviewFragment(url: String): NavDirections =
        NavGraphDirections.toWebviewFragment(url)

    public fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()

    public fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

    public fun toFeatureHubFragment(featureId: String): NavDirections =
        NavGraphDirections.toFeatureHubFragment(featureId)

    public fun toVideoFeedFragment(
      title: String,
      videoConfig: VideoConfig?,
      videosList: Array<VideoItem>?,
    ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

    public fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

    public fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

    public fun toInteractiveVideoFragment(): NavDirections =
        NavGraphDirections.toInteractiveVideoFragment()

    public fun toAudioFragment(
      featureId: String,
      featureUrl: String,
      isPodcast: Boolean,
      jumpToDetail: Boolean,
    ): NavDirections =
        NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)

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
      password: String,
    ): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username,
        password)

    public fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()

    public fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

    public fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()

    public fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

    public fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()

    public fun toResourceDocumentsFragment(): NavDirections =
        NavGraphDirections.toResourceDocumentsFragment()

    public fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

    public fun toAnnouncementsFragment(): NavDirections =
        NavGraphDirections.toAnnouncementsFragment()

    public fun toResponsiveWebFragment(
      url: String,
      openExternally: Boolean,
      isUrlExternal: Boolean,
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

    public fun toAttendanceFragment(): NavDirections =
        NavGraphDirections.toAttendanceFragment()
  }

  /**
   * Because this is a data class, two directions holding equal items compare equal and share a
   * hash code.
   */
  private data class ToVideoFeedDetailFragment(
    public val video: VideoItem?,
    public val expandedVideo: ExpandedVideoItem?,
  ) : NavDirections {
    /**
     * The navigation graph must define this action id from the current destination for navigation
     * to resolve it.
     */
    override val actionId: Int = R.id.to_videoFeedDetailFragment

    /**
     * A new Bundle is built on every read of this property, so later reads reflect the same two
     * stored items and nothing is cached.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is made against the declared class VideoItem, not the runtime object, so every
        // instance takes the same branch, including a null one. Parcelable is checked first and
        // wins if a type implements both interfaces. For example, if VideoItem is Parcelable, a
        // null video is still stored with putParcelable as a null entry under "video".
        if (Parcelable::class.java.isAssignableFrom(VideoItem::class.java)) {
          result.putParcelable("video", this.video as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VideoItem::class.java)) {
          result.putSerializable("video", this.video as Serializable?)
        } else {
          // This is reached only when VideoItem implements neither interface. Because the check is
          // on the type, every read of arguments would then fail, whatever values were passed.
          throw UnsupportedOperationException(VideoItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same type-based choice is applied to ExpandedVideoItem. It runs after the video
        // check, so a failure for VideoItem is raised first.
        if (Parcelable::class.java.isAssignableFrom(ExpandedVideoItem::class.java)) {
          result.putParcelable("expandedVideo", this.expandedVideo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExpandedVideoItem::class.java)) {
          result.putSerializable("expandedVideo", this.expandedVideo as Serializable?)
        } else {
          throw UnsupportedOperationException(ExpandedVideoItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The returned Bundle holds exactly two keys, "video" and "expandedVideo".
        return result
      }
  }
}
