/*
 * Collects the navigation actions the attendance screen can take as companion functions. Each one
 * forwards its arguments, unchanged and in the same order, to the function of the same name on
 * NavGraphDirections. It returns the NavDirections that call builds, which a caller hands to a
 * NavController. No routing logic lives here: a destination's arguments are defined in
 * NavGraphDirections, and the signatures here have to follow any change made there.
 */
package com.renbera.modules.factsfamily.attendance.view.fragment

import androidx.navigation.NavDirections
import com.renbera.general.NavGraphDirections
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * The private constructor keeps the class from being instantiated, so callers reach the functions
 * through the class name, as in AttendanceFragmentDirections.toProfileFragment().
 */
class AttendanceFragmentDirections private constructor() {
	companion object {

	/**
	 * The title is passed on to the location list destination without any check.
	 */
	fun toLocationListFragment(title: String): NavDirections {
		return NavGraphDirections.toLocationListFragment(title)
	}

	fun toNotificationsFragment(): NavDirections {
		return NavGraphDirections.toNotificationsFragment()
	}

	fun toChatChannelFragment(): NavDirections {
		return NavGraphDirections.toChatChannelFragment()
	}

	fun toTagsFragment(): NavDirections {
		return NavGraphDirections.toTagsFragment()
	}

	fun toProfileFragment(): NavDirections {
		return NavGraphDirections.toProfileFragment()
	}

	fun toRssFragment(feedUrl: String, isVisual: Boolean): NavDirections {
		return NavGraphDirections.toRssFragment(feedUrl, isVisual)
	}

	fun toIdCardFragment(welcomeTitle: String, barcodeType: String): NavDirections {
		return NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)
	}

	fun toReportFragment(): NavDirections {
		return NavGraphDirections.toReportFragment()
	}

	fun toWebviewFragment(url: String): NavDirections {
		return NavGraphDirections.toWebviewFragment(url)
	}

	fun toOnboardingFragment(): NavDirections {
		return NavGraphDirections.toOnboardingFragment()
	}

	fun toUrlListFragment(): NavDirections {
		return NavGraphDirections.toUrlListFragment()
	}

	fun toFeatureHubFragment(featureId: String): NavDirections {
		return NavGraphDirections.toFeatureHubFragment(featureId)
	}

	/**
	 * Both the config and the list may be null and are forwarded as null, so the video feed
	 * destination has to cope without them.
	 */
	fun toVideoFeedFragment(
		title: String,
		videoConfig: VideoConfig?,
		videosList: Array<VideoItem>?
	): NavDirections {
		return NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)
	}

	fun toSeriesFragment(): NavDirections {
		return NavGraphDirections.toSeriesFragment()
	}

	fun toSystemSettings(): NavDirections {
		return NavGraphDirections.toSystemSettings()
	}

	fun toInteractiveVideoFragment(): NavDirections {
		return NavGraphDirections.toInteractiveVideoFragment()
	}

	/**
	 * The four arguments travel by position. featureId and featureUrl are both strings, and
	 * isPodcast and jumpToDetail are both booleans, so swapping either pair would still compile;
	 * keep the order matching NavGraphDirections.
	 */
	fun toAudioFragment(
		featureId: String,
		featureUrl: String,
		isPodcast: Boolean,
		jumpToDetail: Boolean
	): NavDirections {
		return NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)
	}

	fun toAudioDetailFragment(audioItem: AudioItem): NavDirections {
		return NavGraphDirections.toAudioDetailFragment(audioItem)
	}

	fun toModulePageFragment(featureUrl: String): NavDirections {
		return NavGraphDirections.toModulePageFragment(featureUrl)
	}

	fun toCalendarEventFragment(featureId: String, isStandard: Boolean): NavDirections {
		return NavGraphDirections.toCalendarEventFragment(featureId, isStandard)
	}

	fun toContentOnlyFragment(featureUrl: String): NavDirections {
		return NavGraphDirections.toContentOnlyFragment(featureUrl)
	}

	fun toCheckInFragment(featureUrl: String): NavDirections {
		return NavGraphDirections.toCheckInFragment(featureUrl)
	}

	/**
	 * All four arguments are strings passed by position, so any swap among them would compile
	 * without warning.
	 */
	fun toCcbGroupFragment(featureId: String, endpoint: String, username: String, password: String): NavDirections {
		return NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)
	}

	fun toLessonPlansFragment(): NavDirections {
		return NavGraphDirections.toLessonPlansFragment()
	}

	fun toHomeworkFragment(): NavDirections {
		return NavGraphDirections.toHomeworkFragment()
	}

	fun toGradebookFragment(): NavDirections {
		return NavGraphDirections.toGradebookFragment()
	}

	fun toScheduleFragment(): NavDirections {
		return NavGraphDirections.toScheduleFragment()
	}

	fun toReportCardsFragment(): NavDirections {
		return NavGraphDirections.toReportCardsFragment()
	}

	fun toResourceDocumentsFragment(): NavDirections {
		return NavGraphDirections.toResourceDocumentsFragment()
	}

	fun toBehaviorFragment(): NavDirections {
		return NavGraphDirections.toBehaviorFragment()
	}

	fun toAnnouncementsFragment(): NavDirections {
		return NavGraphDirections.toAnnouncementsFragment()
	}

	/**
	 * The two separate booleans go through in this order, and their meaning is settled by the
	 * responsive web destination, not here.
	 */
	fun toResponsiveWebFragment(
		url: String,
		openExternally: Boolean,
		isUrlExternal: Boolean): NavDirections {
		return NavGraphDirections.toResponsiveWebFragment(
			url,
			openExternally,
			isUrlExternal
		)
	}

	/**
	 * Navigate to Attendance
	 */
	fun toAttendanceFragment(): NavDirections {
		// Builds a fresh action to the attendance destination through the shared graph, in the
		// same way as the other functions.
		return NavGraphDirections.toAttendanceFragment()
	}
	}
}
