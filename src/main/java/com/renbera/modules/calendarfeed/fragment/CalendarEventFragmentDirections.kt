/*
 * Builds the NavDirections objects used to leave the calendar event screen. Only the route to
 * calendar details is defined here, as a private data class that holds the CalendarEvent and packs
 * it into a Bundle whenever its arguments are read. Every other companion function passes its
 * arguments unchanged to the NavGraphDirections function of the same name, so those actions' ids
 * and bundles come from there. The private constructor leaves the companion object as the only way
 * in.
 */
package com.renbera.modules.calendarfeed.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.calendarfeed.api.model.CalendarEvent
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import java.io.Serializable

/**
 * Never instantiated: callers use only the companion functions below.
 */
class CalendarEventFragmentDirections private constructor() {
  /**
   * Being a data class, two instances holding equal events compare equal and share a hash code.
   */
  private data class ToCalendarDetailsFragment(
    public val calendarItem: CalendarEvent,
  ) : NavDirections {
    /**
     * The action resource the NavController resolves to reach the details destination.
     */
    public override val actionId: Int = R.id.to_calendarDetailsFragment

    public override val arguments: Bundle
      /**
       * A new Bundle is built on every read of arguments, so later changes to calendarItem's own
       * state show up in the next read.
       */
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the CalendarEvent class, not on the instance, and Parcelable is tried
        // first, so a type implementing both is stored as a Parcelable; the key "calendarItem" is
        // what the destination reads back.
        if (Parcelable::class.java.isAssignableFrom(CalendarEvent::class.java)) {
          result.putParcelable("calendarItem", this.calendarItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CalendarEvent::class.java)) {
          result.putSerializable("calendarItem", this.calendarItem as Serializable)
        } else {
          // Thrown only when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(CalendarEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The one action whose argument bundling is done in this file.
     */
    public fun toCalendarDetailsFragment(calendarItem: CalendarEvent): NavDirections =
        ToCalendarDetailsFragment(calendarItem)

    /**
     * This and every function below returns NavGraphDirections' result unchanged.
     */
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

    /**
     * The nullable config and list are forwarded as given, nulls included.
     */
    public fun toVideoFeedFragment(
      title: String,
      videoConfig: VideoConfig?,
      videosList: Array<VideoItem>?,
    ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

    public fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

    public fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

    public fun toInteractiveVideoFragment(): NavDirections =
        NavGraphDirections.toInteractiveVideoFragment()

    /**
     * The four values keep this order in the call, so callers must match it.
     */
    public fun toAudioFragment(
      featureId: String,
      featureUrl: String,
      isPodcast: Boolean,
      jumpToDetail: Boolean,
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

    /**
     * All four strings are forwarded positionally, in the order declared.
     */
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

    /**
     * Both flags are forwarded unchanged.
     */
    public fun toResponsiveWebFragment(
      url: String,
      openExternally: Boolean,
      isUrlExternal: Boolean,
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally,
        isUrlExternal)

    public fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
  }
}
