/*
 * Builds the navigation actions that leave the gradebook screen. One private action carries a term
 * label plus course, student and school objects, and every other function passes straight through
 * to the graph-wide factory in NavGraphDirections. A caller hands the returned NavDirections to a
 * NavController, which reads actionId to find the destination and arguments to fill its argument
 * bundle. The constructor is private, so the class is used only through its companion functions,
 * which hold no state between calls.
 */
package com.renbera.modules.factsfamily.gradebook.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import java.io.Serializable

class GradebookFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with equal term, course, student and school compare equal.
     * The four values are kept only to be written into the bundle each time arguments is read.
     */
    private data class ToClassDetailFragment(
        val selectedTerm: String,
        val course: Course,
        val student: Student,
        val school: School
    ) : NavDirections {
        /**
         * Graph action id that the controller looks up when this direction is navigated.
         */
        override val actionId: Int = R.id.to_classDetailFragment


        /**
         * Computed getter, so each read builds a fresh Bundle. These keys must match the argument
         * names the destination reads back, or those arguments come up missing there.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selectedTerm", this.selectedTerm)
                // The check runs on the declared class, not the runtime object, so every call
                // takes the same branch. Parcelable is tried first, so a type that implements both
                // interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
                    result.putParcelable("course", this.course as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
                    result.putSerializable("course", this.course as Serializable)
                } else {
                    // If Course is neither Parcelable nor Serializable, every read of arguments
                    // throws instead of leaving the course out.
                    throw UnsupportedOperationException(Course::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same two-step check for Student, stored under the key "student".
                if (Parcelable::class.java.isAssignableFrom(Student::class.java)) {
                    result.putParcelable("student", this.student as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Student::class.java)) {
                    result.putSerializable("student", this.student as Serializable)
                } else {
                    throw UnsupportedOperationException(Student::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same check for School. Because the getter throws at the first unsupported type,
                // the caller never receives a partly filled bundle.
                if (Parcelable::class.java.isAssignableFrom(School::class.java)) {
                    result.putParcelable("school", this.school as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(School::class.java)) {
                    result.putSerializable("school", this.school as Serializable)
                } else {
                    throw UnsupportedOperationException(School::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * This is the only function that builds the gradebook-specific action. All four parameters
         * are non-null, so the bundle always gets every key.
         */
        fun toClassDetailFragment(
            selectedTerm: String,
            course: Course,
            student: Student,
            school: School
        ): NavDirections = ToClassDetailFragment(selectedTerm, course, student,school)

        /**
         * From here down, each function forwards its arguments unchanged to NavGraphDirections, so
         * this screen reaches graph-wide destinations through its own directions class.
         */
        fun toLocationListFragment(title: String): NavDirections =
            NavGraphDirections.toLocationListFragment(title)

        fun toNotificationsFragment(): NavDirections =
            NavGraphDirections.toNotificationsFragment()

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
         * videoConfig and videosList are nullable and are passed on as given, including null.
         */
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

        /**
         * Four String parameters in a fixed order. Swapping two of them would still compile, so
         * the order must be kept by hand.
         */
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

        /**
         * openExternally comes before isUrlExternal, and since both are Boolean, the compiler
         * cannot catch a swap.
         */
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
    }
}
