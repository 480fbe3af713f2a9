/*
 * Builds navigation requests (NavDirections) for leaving the announcements screen. Only the detail
 * route is built here: a private class pairs a fixed action id with the chosen announcement and
 * packs it into a Bundle under the key "announcement" each time its arguments are read. Every
 * other companion function hands its parameters unchanged to NavGraphDirections, so those routes
 * and their argument rules come from that shared graph object. Callers get back only the
 * NavDirections interface and pass it to a navigation controller, which reads actionId and
 * arguments.
 */
package com.renbera.modules.factsfamily.announcements.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.factsfamily.api.model.announcements.Announcement
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to use this type.
 */
class AnnouncementsFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal announcements are equal and share a hash code,
   * which matters if directions are compared or kept in collections.
   */
  private data class ToAnnouncementDetailFragment(
    public val announcement: Announcement
  ) : NavDirections {
    /**
     * The same for every instance; the announcement never changes which action is used.
     */
    public override val actionId: Int =
        R.id.to_announcementDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A fresh Bundle is built on every read of arguments, so the announcement is packed as it
        // is at that moment, not as it was at construction.
        val result = Bundle()
        // The test runs on the declared type Announcement, not on the runtime object, so every
        // instance takes the same branch; Parcelable is tried first, so a type implementing both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Announcement::class.java)) {
          result.putParcelable("announcement", this.announcement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Announcement::class.java)) {
          result.putSerializable("announcement", this.announcement as Serializable)
        } else {
          // Reached only when Announcement implements neither interface; the failure shows up when
          // arguments is read, not when the direction is created.
          throw UnsupportedOperationException(Announcement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Holds the factory functions callers use in place of the private constructor.
   */
  public companion object {
    /**
     * The receiving screen reads this argument back under the key "announcement".
     */
    public fun toAnnouncementDetailFragment(announcement: Announcement): NavDirections =
        ToAnnouncementDetailFragment(announcement)

    /**
     * This and every function below only forward to NavGraphDirections, keeping their arguments in
     * the same order.
     */
    public fun toLocationListFragment(title: String): NavDirections =
        NavGraphDirections.toLocationListFragment(title)

    public fun toNotificationsFragment(): NavDirections =
        NavGraphDirections.toNotificationsFragment()

    public fun toChatChannelFragment(): NavDirections =
        NavGraphDirections.toChatChannelFragment()

    public fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

    public fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

    /**
     * Both values go through as given, with no check on the URL here.
     */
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
     * Both videoConfig and videosList may be null and are passed on as given.
     */
    public fun toVideoFeedFragment(
      title: String,
      videoConfig: VideoConfig?,
      videosList: Array<VideoItem>?
    ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

    public fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

    public fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

    public fun toInteractiveVideoFragment(): NavDirections =
        NavGraphDirections.toInteractiveVideoFragment()

    /**
     * The two flags are passed through in order, so swapping isPodcast and jumpToDetail at a call
     * site compiles but changes the meaning.
     */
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

    /**
     * The endpoint and credentials are handed straight to NavGraphDirections with no checks here.
     */
    public fun toCcbGroupFragment(
      featureId: String,
      endpoint: String,
      username: String,
      password: String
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
     * The three arguments keep their order when passed on; the two Boolean flags can be swapped by
     * mistake without a compile error.
     */
    public fun toResponsiveWebFragment(
      url: String,
      openExternally: Boolean,
      isUrlExternal: Boolean
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

    /**
     * Like the other argument-free functions above, returns whatever NavGraphDirections builds.
     */
    public fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
  }
}
