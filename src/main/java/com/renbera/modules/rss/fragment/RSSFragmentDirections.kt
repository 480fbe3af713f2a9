/*
 * Builds the navigation directions used from the RSS list screen. Only toRssDetailFragment is
 * local: it wraps four nullable strings in ToRssDetailFragment, whose actionId points at the
 * detail screen and whose bundle carries them under fixed keys. Every other function forwards
 * unchanged to the global route of the same name on NavGraphDirections, matching
 * RSSDetailFragmentDirections one for one.
 */
package com.renbera.modules.rss.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

class RSSFragmentDirections private constructor() {
  /**
   * Kept private so callers only ever see NavDirections; because it is a data class, two instances
   * holding the same four values compare equal.
   */
  private data class ToRssDetailFragment(
    public val title: String?,
    public val content: String?,
    public val date: String?,
    public val url: String?,
  ) : NavDirections {
    /**
     * Taken from the generated resource ids, so it stays in step with the action declared in the
     * navigation graph.
     */
    public override val actionId: Int = R.id.to_rssDetailFragment

    /**
     * A new Bundle is built on every read, so a caller that changes it does not affect later
     * reads. Null values are stored as null entries under their keys and are not left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys are fixed literal strings, so anything reading this bundle must use these same
        // four names.
        result.putString("title", this.title)
        result.putString("content", this.content)
        result.putString("date", this.date)
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    /**
     * Any of the arguments may be null. The detail screen then shows its default title, skips the
     * date, loads no body or disables the link button.
     */
    public fun toRssDetailFragment(
      title: String?,
      content: String?,
      date: String?,
      url: String?,
    ): NavDirections = ToRssDetailFragment(title, content, date, url)

    public fun toLocationListFragment(title: String): NavDirections =
        NavGraphDirections.toLocationListFragment(title)

    public fun toNotificationsFragment(): NavDirections =
        NavGraphDirections.toNotificationsFragment()

    public fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

    public fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

    public fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

    /**
     * Same global route as RSSDetailFragmentDirections.toRssFragment, so opening a feed gives
     * identical directions from the list or the detail screen.
     */
    public fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections =
        NavGraphDirections.toRssFragment(feedUrl, isVisual)

    public fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections =
        NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

    public fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()

    public fun toWebviewFragment(url: String): NavDirections = NavGraphDirections.toWebviewFragment(url)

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

    /**
     * The two Booleans are positional, so swapping isPodcast and jumpToDetail at a call site
     * compiles and sends the wrong flags.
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
     * All four Strings are passed by position, and a mixed-up order is not caught by the compiler.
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
     * openExternally comes before isUrlExternal, and since both are Booleans the order at the call
     * site decides which flag gets which value.
     */
    public fun toResponsiveWebFragment(
      url: String,
      openExternally: Boolean,
      isUrlExternal: Boolean,
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

    /**
     * Like the functions above, this forwards to the global route with no arguments.
     */
    public fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
  }
}
