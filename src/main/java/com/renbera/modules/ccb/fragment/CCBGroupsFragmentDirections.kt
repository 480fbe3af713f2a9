/*
 * Builds the navigation actions that lead away from the groups screen. Two actions are local: one
 * goes to a group's detail and carries a SmallGroup, and one goes to search results and carries
 * four integer filters plus an endpoint and credentials. Each is a private data class whose
 * arguments getter builds a fresh Bundle on every read. Every other factory forwards unchanged to
 * NavGraphDirections, which puts the app-wide actions within reach here. Callers receive only the
 * NavDirections interface, so the concrete classes stay hidden.
 */
package com.renbera.modules.ccb.fragment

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

/**
 * With a private constructor, the class is used only through its companion factories.
 */
class CCBGroupsFragmentDirections private constructor() {
  /**
   * As a data class, two of these directions holding equal SmallGroup values compare equal.
   */
  private data class ToCCBGroupDetailFragment(
    val smallGroup: SmallGroup
  ) : NavDirections {
    /**
     * Resource ID of the navigation action this direction triggers.
     */
    override val actionId: Int = R.id.to_CCBGroupDetailFragment

    /**
     * The choice is made on the SmallGroup type, not on the instance. Parcelable is preferred when
     * both interfaces apply, and if neither applies every read of arguments throws
     * UnsupportedOperationException rather than failing when the direction is created.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
        result.putParcelable("smallGroup", this.smallGroup as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
        result.putSerializable("smallGroup", this.smallGroup as Serializable)
      } else {
        throw UnsupportedOperationException(SmallGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The four filter values travel as plain ints, and nothing here checks their range.
   */
  private data class ToCCBGroupSearchResultFragment(
    val area: Int,
    val meetDay: Int,
    val meetTime: Int,
    val groupType: Int,
    val endpoint: String,
    val username: String,
    val password: String
  ) : NavDirections {
    /**
     * Resource ID of the search-result action, fixed for every instance.
     */
    override val actionId: Int = R.id.to_CCBGroupSearchResultFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
      val result = Bundle()
      // Keys are the argument names: area=2 is stored as the int 2 under "area", while endpoint
      // and the credentials go in as strings.
      result.putInt("area", this.area)
      result.putInt("meetDay", this.meetDay)
      result.putInt("meetTime", this.meetTime)
      result.putInt("groupType", this.groupType)
      result.putString("endpoint", this.endpoint)
      result.putString("username", this.username)
      result.putString("password", this.password)
      return result
    }
  }

  /**
   * Factories return the NavDirections interface, so callers never see the private data classes.
   */
  companion object {
    /**
     * Holds the given SmallGroup as passed, with no validation.
     */
    fun toCCBGroupDetailFragment(smallGroup: SmallGroup): NavDirections =
        ToCCBGroupDetailFragment(smallGroup)

    fun toCCBGroupSearchResultFragment(
      area: Int,
      meetDay: Int,
      meetTime: Int,
      groupType: Int,
      endpoint: String,
      username: String,
      password: String
    ): NavDirections = ToCCBGroupSearchResultFragment(area, meetDay, meetTime, groupType, endpoint,
        username, password)

    /**
     * From here down, each factory forwards its arguments unchanged to NavGraphDirections, making
     * those shared actions reachable through this class.
     */
    fun toLocationListFragment(title: String): NavDirections = NavGraphDirections.toLocationListFragment(title)

    fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()

    fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

    fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

    fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

    fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections = NavGraphDirections.toRssFragment(feedUrl, isVisual)

    fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections =
        NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

    fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

    fun toWebviewFragment(url: String): NavDirections = NavGraphDirections.toWebviewFragment(url)

    fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()

    fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()

    fun toFeatureHubFragment(featureId: String): NavDirections = NavGraphDirections.toFeatureHubFragment(featureId)

    /**
     * Both videoConfig and videosList may be null, and they are passed on as given.
     */
    fun toVideoFeedFragment(title: String, videoConfig: VideoConfig?, videosList: Array<VideoItem>?): NavDirections =
        NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

    fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

    fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

    fun toInteractiveVideoFragment(): NavDirections = NavGraphDirections.toInteractiveVideoFragment()

    /**
     * Arguments are forwarded in declared order: featureId, featureUrl, isPodcast, jumpToDetail.
     */
    fun toAudioFragment(
      featureId: String,
      featureUrl: String,
      isPodcast: Boolean,
      jumpToDetail: Boolean
    ): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)

    fun toAudioDetailFragment(audioItem: AudioItem): NavDirections = NavGraphDirections.toAudioDetailFragment(audioItem)

    fun toModulePageFragment(featureUrl: String): NavDirections = NavGraphDirections.toModulePageFragment(featureUrl)

    fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections =
        NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

    fun toContentOnlyFragment(featureUrl: String): NavDirections = NavGraphDirections.toContentOnlyFragment(featureUrl)

    fun toCheckInFragment(featureUrl: String): NavDirections = NavGraphDirections.toCheckInFragment(featureUrl)

    /**
     * Takes the same four strings that CCBGroupsFragmentArgs requires, in the same order.
     */
    fun toCcbGroupFragment(
      featureId: String,
      endpoint: String,
      username: String,
      password: String
    ): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)

    fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()

    fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

    fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()

    fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

    fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()

    fun toResourceDocumentsFragment(): NavDirections = NavGraphDirections.toResourceDocumentsFragment()

    fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

    fun toAnnouncementsFragment(): NavDirections = NavGraphDirections.toAnnouncementsFragment()

    /**
     * The two Booleans are positional, so swapping openExternally and isUrlExternal would still
     * compile.
     */
    fun toResponsiveWebFragment(
      url: String,
      openExternally: Boolean,
      isUrlExternal: Boolean
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

    fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
  }
}
