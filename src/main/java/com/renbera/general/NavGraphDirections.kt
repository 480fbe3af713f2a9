/*
 * Builds the navigation requests the app hands to the Navigation component: each companion
 * function returns a NavDirections that pairs an action id from R with a Bundle of arguments.
 * Actions with no arguments use ActionOnlyNavDirections. Actions with arguments use a private data
 * class whose arguments getter writes each field under a fixed string key, and the receiving
 * destination reads them back by those same keys. The outer class can't be instantiated, so the
 * companion functions are the only entry points.
 */
package com.renbera.general

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import java.io.Serializable

/**
 * The private constructor and the absence of members leave the companion object as the only way
 * in.
 */
class NavGraphDirections private constructor() {
    companion object {
        fun toLocationListFragment(title: String): NavDirections = ToLocationListFragment(title)

        /**
         * ActionOnlyNavDirections carries just the action id with an empty argument bundle, so
         * this destination receives no values from here.
         */
        fun toNotificationsFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_notificationsFragment)

        fun toChatChannelFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_chatChannelFragment)

        fun toTagsFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_tagsFragment)

        fun toProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_profileFragment)

        /**
         * feedUrl is written as a string and isVisual as a boolean, so the receiver must read
         * isVisual with a boolean getter, not as a string.
         */
        fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections = ToRssFragment(feedUrl, isVisual)

        fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections =
            ToIdCardFragment(welcomeTitle, barcodeType)

        fun toReportFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_reportFragment)

        fun toWebviewFragment(url: String): NavDirections = ToWebviewFragment(url)

        fun toOnboardingFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_onboardingFragment)

        fun toUrlListFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_urlListFragment)

        fun toFeatureHubFragment(featureId: String): NavDirections = ToFeatureHubFragment(featureId)

        /**
         * Both videoConfig and videosList accept null; a null is still written under its key
         * rather than left out, so the key is present but empty on the receiving side.
         */
        fun toVideoFeedFragment(
            title: String,
            videoConfig: VideoConfig?,
            videosList: Array<VideoItem>?
        ): NavDirections = ToVideoFeedFragment(title, videoConfig, videosList)

        fun toSeriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_seriesFragment)

        fun toSystemSettings(): NavDirections = ActionOnlyNavDirections(R.id.to_systemSettings)

        fun toInteractiveVideoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_interactiveVideoFragment)

        /**
         * All four values are passed straight through in this order; the two booleans are written
         * under the keys isPodcast and jumpToDetail.
         */
        fun toAudioFragment(
            featureId: String,
            featureUrl: String,
            isPodcast: Boolean,
            jumpToDetail: Boolean
        ): NavDirections = ToAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)

        fun toAudioDetailFragment(audioItem: AudioItem): NavDirections = ToAudioDetailFragment(audioItem)

        fun toModulePageFragment(featureUrl: String): NavDirections = ToModulePageFragment(featureUrl)

        fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections =
            ToCalendarEventFragment(featureId, isStandard)

        fun toContentOnlyFragment(featureUrl: String): NavDirections = ToContentOnlyFragment(featureUrl)

        fun toCheckInFragment(featureUrl: String): NavDirections = ToCheckInFragment(featureUrl)

        /**
         * The four strings are copied unchanged into the bundle under keys matching their
         * parameter names.
         */
        fun toCcbGroupFragment(
            featureId: String,
            endpoint: String,
            username: String,
            password: String
        ): NavDirections =
            ToCcbGroupFragment(featureId, endpoint, username, password)

        fun toLessonPlansFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_lessonPlansFragment)

        fun toHomeworkFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_homeworkFragment)

        fun toGradebookFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_gradebookFragment)

        fun toScheduleFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_scheduleFragment)

        fun toReportCardsFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_reportCardsFragment)

        fun toResourceDocumentsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_resourceDocumentsFragment)

        fun toBehaviorFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_behaviorFragment)

        fun toAnnouncementsFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_announcementsFragment)

        /**
         * Unlike the other builders, the two flags are stored under snake_case keys
         * (open_externally, is_url_external), so a receiver reading openExternally would not find
         * them.
         */
        fun toResponsiveWebFragment(
            url: String,
            openExternally: Boolean,
            isUrlExternal: Boolean
        ): NavDirections = ToResponsiveWebFragment(url, openExternally, isUrlExternal)

        fun toAttendanceFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_attendanceFragment)
    }

    /**
     * As a data class, two instances with the same title compare equal and share a hash code.
     */
    private data class ToLocationListFragment(val title: String) : NavDirections {
        /**
         * The action id is fixed per class, so every instance of this type navigates along the
         * same action.
         */
        override val actionId: Int = R.id.to_locationListFragment

        /**
         * The getter builds a new Bundle on every read, so changing a returned bundle does not
         * affect later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            return result
        }
    }

    private data class ToRssFragment(val feedUrl: String, val isVisual: Boolean) : NavDirections {
        override val actionId: Int = R.id.to_rssFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("feedUrl", this.feedUrl)
            result.putBoolean("isVisual", this.isVisual)
            return result
        }
    }

    private data class ToIdCardFragment(val welcomeTitle: String, val barcodeType: String) : NavDirections {
        override val actionId: Int = R.id.to_idCardFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("welcomeTitle", this.welcomeTitle)
            result.putString("barcodeType", this.barcodeType)
            return result
        }
    }

    private data class ToWebviewFragment(val url: String) : NavDirections {
        override val actionId: Int = R.id.to_webviewFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }
    }

    private data class ToFeatureHubFragment(val featureId: String) : NavDirections {
        override val actionId: Int = R.id.to_featureHubFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("featureId", this.featureId)
            return result
        }
    }

    private data class ToVideoFeedFragment(
        val title: String,
        val videoConfig: VideoConfig?,
        val videosList: Array<VideoItem>?
    ) : NavDirections {
        override val actionId: Int = R.id.to_videoFeedFragment

        /**
         * The title is written first, then videoConfig by whichever mechanism its declared type
         * supports, then the video array.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            // The check looks at the declared class VideoConfig, not at the runtime value, so
            // every call takes the same branch, and a null videoConfig still passes through the
            // nullable cast. If the class were both Parcelable and Serializable, Parcelable would
            // win because it is tested first.
            if (Parcelable::class.java.isAssignableFrom(VideoConfig::class.java)) {
                result.putParcelable("videoConfig", this.videoConfig as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VideoConfig::class.java)) {
                result.putSerializable("videoConfig", this.videoConfig as Serializable?)
            } else {
                // This fails only when arguments is read, not when toVideoFeedFragment builds the
                // object, so the error would surface at navigation time. Java enums are
                // Serializable, which is why the message can list them without a separate check.
                throw UnsupportedOperationException(VideoConfig::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Passing Array<VideoItem> where a Parcelable array is expected compiles only because
            // VideoItem is Parcelable, so no runtime type check is needed for this key; a null
            // array is stored as null.
            result.putParcelableArray("videosList", this.videosList)
            return result
        }
    }

    private data class ToAudioFragment(
        val featureId: String,
        val featureUrl: String,
        val isPodcast: Boolean,
        val jumpToDetail: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.to_audioFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("featureId", this.featureId)
            result.putString("featureUrl", this.featureUrl)
            result.putBoolean("isPodcast", this.isPodcast)
            result.putBoolean("jumpToDetail", this.jumpToDetail)
            return result
        }
    }

    /**
     * audioItem is non-null, unlike the video fields, so the casts below use non-null types.
     */
    private data class ToAudioDetailFragment(val audioItem: AudioItem) : NavDirections {
        override val actionId: Int = R.id.to_audioDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The same declared-type test as for the video config is applied to AudioItem:
            // Parcelable is tried first, then Serializable, and otherwise reading arguments
            // throws.
            if (Parcelable::class.java.isAssignableFrom(AudioItem::class.java)) {
                result.putParcelable("audioItem", this.audioItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AudioItem::class.java)) {
                result.putSerializable("audioItem", this.audioItem as Serializable)
            } else {
                throw UnsupportedOperationException(AudioItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ToModulePageFragment(val featureUrl: String) : NavDirections {
        override val actionId: Int = R.id.to_modulePageFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("featureUrl", this.featureUrl)
            return result
        }
    }

    /**
     * isStandard is written with putBoolean next to the featureId string, so the receiver has to
     * read the two keys with different getters.
     */
    private data class ToCalendarEventFragment(val featureId: String, val isStandard: Boolean) : NavDirections {
        override val actionId: Int = R.id.to_calendarEventFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("featureId", this.featureId)
            result.putBoolean("isStandard", this.isStandard)
            return result
        }
    }

    private data class ToContentOnlyFragment(val featureUrl: String) : NavDirections {
        override val actionId: Int = R.id.to_contentOnlyFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("featureUrl", this.featureUrl)
            return result
        }
    }

    private data class ToCheckInFragment(val featureUrl: String) : NavDirections {
        override val actionId: Int = R.id.to_checkInFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("featureUrl", this.featureUrl)
            return result
        }
    }

    /**
     * The four strings form this destination's whole input; missing any of them leaves the
     * receiver with no value under that key.
     */
    private data class ToCcbGroupFragment(
        val featureId: String,
        val endpoint: String,
        val username: String,
        val password: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_ccbGroupFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("featureId", this.featureId)
            result.putString("endpoint", this.endpoint)
            result.putString("username", this.username)
            result.putString("password", this.password)
            return result
        }
    }

    private data class ToResponsiveWebFragment(
        val url: String,
        val openExternally: Boolean,
        val isUrlExternal: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.to_responsiveWebFragment

        /**
         * The URL is written under url, and the two flags under snake_case keys that differ from
         * the property names, so the receiver must use those exact keys.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putBoolean("open_externally", this.openExternally)
            result.putBoolean("is_url_external", this.isUrlExternal)
            return result
        }
    }
}
