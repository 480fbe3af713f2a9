/*
 * Lists the destinations that can be reached from the audio detail screen, and forwards every call
 * unchanged to the matching NavGraphDirections method. Each method returns that method's
 * NavDirections, which holds an action id and its arguments for a navigation call. The class has
 * no state or logic of its own, and its private constructor leaves the companion object as the
 * only entry point.
 */
package com.renbera.modules.audio.view.fragment

import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * Being private, the constructor cannot be called from outside, so this class is only used through
 * its companion functions.
 */
public class AudioDetailFragmentDirections private constructor() {
  public companion object {
    /**
     * The title is passed on unchanged, and nothing here checks whether it is empty.
     */
    public fun toLocationListFragment(title: String): NavDirections =
        NavGraphDirections.toLocationListFragment(title)

    /**
     * The methods that take no arguments differ only in which NavGraphDirections method they call.
     */
    public fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()

    public fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

    public fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

    public fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

    /**
     * Both arguments keep their order. Passing a visual flag where a string is expected would not
     * compile, but a wrong URL string would.
     */
    public fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections =
        NavGraphDirections.toRssFragment(feedUrl, isVisual)

    /**
     * Both parameters are Strings, so swapping welcomeTitle and barcodeType at a call site would
     * still compile and would pass the values the wrong way round.
     */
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
     * videoConfig and videosList are nullable and are forwarded as they are, so a call with null
     * for both is accepted here.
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
     * isPodcast and jumpToDetail are both Booleans in a fixed order. Swapping them compiles
     * without error but sends the wrong flags.
     */
    public fun toAudioFragment(
      featureId: String,
      featureUrl: String,
      isPodcast: Boolean,
      jumpToDetail: Boolean
    ): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast,
        jumpToDetail)

    /**
     * The item must be non-null, which matches AudioDetailFragmentArgs: its readers reject a
     * missing or null audioItem.
     */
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
     * All four strings, including the credentials, are forwarded unchanged and unchecked, even
     * when empty.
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

    public fun toAnnouncementsFragment(): NavDirections = NavGraphDirections.toAnnouncementsFragment()

    /**
     * openExternally comes before isUrlExternal. Because both are Booleans, the compiler cannot
     * catch a swap.
     */
    public fun toResponsiveWebFragment(
      url: String,
      openExternally: Boolean,
      isUrlExternal: Boolean
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

    public fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
  }
}
