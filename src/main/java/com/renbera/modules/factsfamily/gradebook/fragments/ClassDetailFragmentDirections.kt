/*
 * Builds the NavDirections objects used to navigate away from the class detail screen. Three
 * private data classes carry the arguments for actions that belong to this screen alone, and each
 * pairs a fixed action id with a Bundle. The companion object's functions are the only way to get
 * a direction: they either build one of those classes or forward to NavGraphDirections for actions
 * shared across the graph. The Bundle is built only when the navigation controller reads
 * `arguments`, and its keys must match the argument names the destination reads back.
 */
package com.renbera.modules.factsfamily.gradebook.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.gradebook.Assignment
import com.renbera.modules.factsfamily.api.model.gradebook.Standard
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class ClassDetailFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal term, assignment and student compare equal.
   */
  private data class ToGradeDetailFragment(
    public val selectedTerm: String,
    public val assignment: Assignment,
    public val student: Student,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_gradeDetailFragment

    /**
     * The getter builds a fresh Bundle on every read, so changing one returned bundle never
     * affects a later read.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("selectedTerm", this.selectedTerm)
        // The storage method depends on the declared class, checked at run time, and Parcelable is
        // tested first, so a type implementing both is stored as Parcelable. If Assignment
        // implements neither, the exception is thrown only when `arguments` is read during
        // navigation, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
          result.putParcelable("assignment", this.assignment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
          result.putSerializable("assignment", this.assignment as Serializable)
        } else {
          throw UnsupportedOperationException(Assignment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the same check as for the assignment. The key "student" is the one
        // GradeDetailFragment reads back through its args.
        if (Parcelable::class.java.isAssignableFrom(Student::class.java)) {
          result.putParcelable("student", this.student as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Student::class.java)) {
          result.putSerializable("student", this.student as Serializable)
        } else {
          throw UnsupportedOperationException(Student::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This has the same shape as the grade-detail direction but carries a Standard under the key
   * "standard" instead of an assignment. Its arguments therefore fail in the same lazy way if
   * Standard is neither Parcelable nor Serializable.
   */
  private data class ToGradebookStandardFragment(
    public val selectedTerm: String,
    public val standard: Standard,
    public val student: Student,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_gradebookStandardFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("selectedTerm", this.selectedTerm)
        if (Parcelable::class.java.isAssignableFrom(Standard::class.java)) {
          result.putParcelable("standard", this.standard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Standard::class.java)) {
          result.putSerializable("standard", this.standard as Serializable)
        } else {
          throw UnsupportedOperationException(Standard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Student::class.java)) {
          result.putParcelable("student", this.student as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Student::class.java)) {
          result.putSerializable("student", this.student as Serializable)
        } else {
          throw UnsupportedOperationException(Student::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The only argument here is a string, so the bundle needs no type check and the getter cannot
   * throw.
   */
  private data class ToProgressReportFragment(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_progressReportFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * The first three functions return the private local directions typed as plain NavDirections.
   * Every other function delegates to NavGraphDirections, so those actions use the graph-wide
   * action id and bundle, the same as from any other screen.
   */
  public companion object {
    /**
     * The arguments are stored unchanged. Any serialization failure surfaces later, when the
     * bundle is built.
     */
    public fun toGradeDetailFragment(
      selectedTerm: String,
      assignment: Assignment,
      student: Student,
    ): NavDirections = ToGradeDetailFragment(selectedTerm, assignment, student)

    public fun toGradebookStandardFragment(
      selectedTerm: String,
      standard: Standard,
      student: Student,
    ): NavDirections = ToGradebookStandardFragment(selectedTerm, standard, student)

    public fun toProgressReportFragment(url: String): NavDirections = ToProgressReportFragment(url)

    /**
     * Forwarding the title unchanged keeps this screen's version of the action identical to the
     * shared one.
     */
    public fun toLocationListFragment(title: String): NavDirections =
        NavGraphDirections.toLocationListFragment(title)

    public fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()

    public fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()

    public fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()

    public fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()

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

    /**
     * A null videoConfig or videosList is passed through as null; this function applies no
     * default.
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
     * All four values are forwarded in the same order as declared here.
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

    public fun toCcbGroupFragment(
      featureId: String,
      endpoint: String,
      username: String,
      password: String,
    ): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)

    public fun toLessonPlansFragment(): NavDirections =
        NavGraphDirections.toLessonPlansFragment()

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

    /**
     * This is the last shared action and takes no arguments.
     */
    public fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
  }
}
