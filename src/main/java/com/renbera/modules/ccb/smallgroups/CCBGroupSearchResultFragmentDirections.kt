/*
 * Builds the navigation actions that leave the group search result screen. The class cannot be
 * instantiated, so callers use the companion functions, each returning a NavDirections to hand to
 * a NavController. Only the move to the group detail screen is built here, carrying the chosen
 * SmallGroup in its argument Bundle. Every other function forwards unchanged to
 * NavGraphDirections, the actions shared across the whole graph. The Bundle is built when the
 * navigation library reads arguments, not when the direction is created.
 */
package com.renbera.modules.ccb.smallgroups

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.ccb.model.smallgroups.SmallGroup
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import java.io.Serializable

class CCBGroupSearchResultFragmentDirections private constructor() {
  /**
   * As a data class, two directions carrying equal groups compare equal; the group is stored as
   * given and is only packed into a Bundle on request.
   */
  private data class ToCCBGroupDetailFragment(
    val smallGroup: SmallGroup,
  ) : NavDirections {
    /**
     * Resource id of the action in the generated R class; the navigation graph maps it to its
     * destination.
     */
    override val actionId: Int = R.id.to_CCBGroupDetailFragment

    /**
     * A new Bundle is built on every read, holding the group under the key "smallGroup".
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test is on the declared SmallGroup class, not on the instance, so the same branch is
        // taken on every call; Parcelable wins when a class is both.
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
          result.putParcelable("smallGroup", this.smallGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
          result.putSerializable("smallGroup", this.smallGroup as Serializable)
        } else {
          // Thrown only when arguments are read, so creating the direction never fails.
          throw UnsupportedOperationException(SmallGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toCCBGroupDetailFragment(smallGroup: SmallGroup): NavDirections =
        ToCCBGroupDetailFragment(smallGroup)

    /**
     * From here down, each function passes its arguments straight through to the global action of
     * the same name, so any change to those actions shows here too.
     */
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
     * Both the config and the list may be null.
     */
    fun toVideoFeedFragment(
      title: String,
      videoConfig: VideoConfig?,
      videosList: Array<VideoItem>?,
    ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

    fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

    fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

    fun toInteractiveVideoFragment(): NavDirections =
        NavGraphDirections.toInteractiveVideoFragment()

    fun toAudioFragment(
      featureId: String,
      featureUrl: String,
      isPodcast: Boolean,
      jumpToDetail: Boolean,
    ): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast,
        jumpToDetail)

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
     * The username and password travel as plain navigation arguments, exactly as received.
     */
    fun toCcbGroupFragment(
      featureId: String,
      endpoint: String,
      username: String,
      password: String,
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
     * The two Booleans are forwarded by position, so swapping openExternally and isUrlExternal
     * would still compile but would change behaviour.
     */
    fun toResponsiveWebFragment(
      url: String,
      openExternally: Boolean,
      isUrlExternal: Boolean,
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

    fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
  }
}
