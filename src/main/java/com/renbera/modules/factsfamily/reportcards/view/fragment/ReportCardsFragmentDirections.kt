/*
 * Builds navigation actions for the report cards list. All companion functions except the last two
 * forward to NavGraphDirections factories of the same name, while those two create local
 * NavDirections for the comment and print screens. Each local action pairs a fixed R.id action id
 * with one String argument, which it writes into a new Bundle each time arguments is read.
 */
package com.renbera.modules.factsfamily.reportcards.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * The private constructor leaves the class as a holder for its companion and nested action types.
 */
class ReportCardsFragmentDirections private constructor() {
  /**
   * Being private, callers can only get it as a NavDirections from toReportCardCommentFragment. As
   * a data class, two instances with the same comment compare equal and hash alike.
   */
  private data class ToReportCardCommentFragment(
    val comment: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_reportCardCommentFragment

    /**
     * A new Bundle is built on every read, so changes made to one returned Bundle never appear in
     * later reads. For comment = "Great term", it holds the single entry comment -> "Great term".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key, and printUrl below, must match the argument name declared by the destination,
        // or the destination will not find the value.
        result.putString("comment", this.comment)
        return result
      }
  }

  /**
   * Follows the same pattern as the comment action but carries printUrl; the trailing comma after
   * the parameter has no effect.
   */
  private data class ToReportCardPrintFragment(
    val printUrl: String,
  ) : NavDirections {
    override val actionId: Int = R.id.to_reportCardPrintFragment

    /**
     * For example, toReportCardPrintFragment("report.pdf") gives actionId
     * to_reportCardPrintFragment and arguments {printUrl="report.pdf"}.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("printUrl", this.printUrl)
        return result
      }
  }

  companion object {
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

    fun toVideoFeedFragment(
        title: String,
        videoConfig: VideoConfig?,
        videosList: Array<VideoItem>?
    ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

    fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()

    fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()

    fun toInteractiveVideoFragment(): NavDirections =
        NavGraphDirections.toInteractiveVideoFragment()

    fun toAudioFragment(
        featureId: String,
        featureUrl: String,
        isPodcast: Boolean,
        jumpToDetail: Boolean
    ): NavDirections = NavGraphDirections.toAudioFragment(
        featureId,
        featureUrl,
        isPodcast,
        jumpToDetail
    )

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

    fun toCcbGroupFragment(
        featureId: String,
        endpoint: String,
        username: String,
        password: String
    ): NavDirections = NavGraphDirections.toCcbGroupFragment(
        featureId,
        endpoint,
        username,
        password
    )

    fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()

    fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()

    fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()

    fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()

    fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()

    fun toResourceDocumentsFragment(): NavDirections =
        NavGraphDirections.toResourceDocumentsFragment()

    fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()

    fun toAnnouncementsFragment(): NavDirections = NavGraphDirections.toAnnouncementsFragment()

    fun toResponsiveWebFragment(
        url: String,
        openExternally: Boolean,
        isUrlExternal: Boolean
    ): NavDirections = NavGraphDirections.toResponsiveWebFragment(
        url,
        openExternally,
        isUrlExternal
    )

    fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()

    /**
     * These two functions build local actions instead of delegating. They return the type
     * NavDirections so that the private classes stay hidden from callers.
     */
    fun toReportCardCommentFragment(comment: String): NavDirections =
        ToReportCardCommentFragment(comment)

    fun toReportCardPrintFragment(printUrl: String): NavDirections =
        ToReportCardPrintFragment(printUrl)
  }
}
