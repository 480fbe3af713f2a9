/*
 * Builds navigation actions for leaving the resource documents screen. Only the action to the
 * document download screen is defined here; it packs five values into a Bundle under fixed keys.
 * Every other factory forwards its arguments unchanged to the app-wide NavGraphDirections, so this
 * screen can reach global destinations through the same companion calls. Callers hand the returned
 * NavDirections to navigation, as the fragment's screen callback does.
 */
package com.renbera.modules.factsfamily.resourcedocuments.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

/**
 * The private constructor means the class is never created, and only its companion functions are
 * used.
 */
class ResourceDocumentsFragmentDirections private constructor() {
    companion object {
        /**
         * All five values are stored as given in the private data class below and are read again
         * only when its arguments Bundle is built.
         */
        fun toResourceDocumentDownloadFragment(
            documentPath: String,
            documentUri: String,
            documentName: String,
            isHyperLink: Boolean,
            mimeType: String
        ): NavDirections = ToResourceDocumentDownloadFragment(documentPath, documentUri,
            documentName, isHyperLink, mimeType)

        /**
         * From here on, each factory delegates to NavGraphDirections, so their action ids and
         * argument keys are defined there, not in this file.
         */
        fun toLocationListFragment(title: String): NavDirections = NavGraphDirections.toLocationListFragment(title)
        fun toNotificationsFragment(): NavDirections = NavGraphDirections.toNotificationsFragment()
        fun toChatChannelFragment(): NavDirections = NavGraphDirections.toChatChannelFragment()
        fun toTagsFragment(): NavDirections = NavGraphDirections.toTagsFragment()
        fun toProfileFragment(): NavDirections = NavGraphDirections.toProfileFragment()
        fun toRssFragment(
            feedUrl: String,
            isVisual: Boolean,
        ): NavDirections = NavGraphDirections.toRssFragment(feedUrl, isVisual)

        fun toIdCardFragment(
            welcomeTitle: String,
            barcodeType: String,
        ): NavDirections = NavGraphDirections.toIdCardFragment(welcomeTitle, barcodeType)

        fun toReportFragment(): NavDirections = NavGraphDirections.toReportFragment()
        fun toWebviewFragment(url: String): NavDirections = NavGraphDirections.toWebviewFragment(url)
        fun toOnboardingFragment(): NavDirections = NavGraphDirections.toOnboardingFragment()
        fun toUrlListFragment(): NavDirections = NavGraphDirections.toUrlListFragment()
        fun toFeatureHubFragment(featureId: String): NavDirections = NavGraphDirections.toFeatureHubFragment(featureId)
        /**
         * The config and video list may be null and are passed through without checks.
         */
        fun toVideoFeedFragment(
            title: String,
            videoConfig: VideoConfig?,
            videosList: Array<VideoItem>?,
        ): NavDirections = NavGraphDirections.toVideoFeedFragment(title, videoConfig, videosList)

        fun toSeriesFragment(): NavDirections = NavGraphDirections.toSeriesFragment()
        fun toSystemSettings(): NavDirections = NavGraphDirections.toSystemSettings()
        fun toInteractiveVideoFragment(): NavDirections = NavGraphDirections.toInteractiveVideoFragment()
        /**
         * The four values go through in the same order, so swapping the two Booleans would not be
         * caught by the compiler.
         */
        fun toAudioFragment(
            featureId: String,
            featureUrl: String,
            isPodcast: Boolean,
            jumpToDetail: Boolean,
        ): NavDirections = NavGraphDirections.toAudioFragment(featureId, featureUrl, isPodcast, jumpToDetail)

        fun toAudioDetailFragment(audioItem: AudioItem): NavDirections = NavGraphDirections.toAudioDetailFragment(audioItem)
        fun toModulePageFragment(featureUrl: String): NavDirections = NavGraphDirections.toModulePageFragment(featureUrl)
        fun toCalendarEventFragment(
            featureId: String,
            isStandard: Boolean,
        ): NavDirections = NavGraphDirections.toCalendarEventFragment(featureId, isStandard)

        fun toContentOnlyFragment(featureUrl: String): NavDirections = NavGraphDirections.toContentOnlyFragment(featureUrl)
        fun toCheckInFragment(featureUrl: String): NavDirections = NavGraphDirections.toCheckInFragment(featureUrl)
        fun toCcbGroupFragment(
            featureId: String,
            endpoint: String,
            username: String,
            password: String,
        ): NavDirections = NavGraphDirections.toCcbGroupFragment(featureId, endpoint, username, password)

        fun toLessonPlansFragment(): NavDirections = NavGraphDirections.toLessonPlansFragment()
        fun toHomeworkFragment(): NavDirections = NavGraphDirections.toHomeworkFragment()
        fun toGradebookFragment(): NavDirections = NavGraphDirections.toGradebookFragment()
        fun toScheduleFragment(): NavDirections = NavGraphDirections.toScheduleFragment()
        fun toReportCardsFragment(): NavDirections = NavGraphDirections.toReportCardsFragment()
        fun toResourceDocumentsFragment(): NavDirections = NavGraphDirections.toResourceDocumentsFragment()
        fun toBehaviorFragment(): NavDirections = NavGraphDirections.toBehaviorFragment()
        fun toAnnouncementsFragment(): NavDirections = NavGraphDirections.toAnnouncementsFragment()
        fun toResponsiveWebFragment(
            url: String,
            openExternally: Boolean,
            isUrlExternal: Boolean,
        ): NavDirections = NavGraphDirections.toResponsiveWebFragment(url, openExternally, isUrlExternal)

        fun toAttendanceFragment(): NavDirections = NavGraphDirections.toAttendanceFragment()
    }

    /**
     * Being a data class gives value equality, so two directions built from the same five values
     * compare equal.
     */
    private data class ToResourceDocumentDownloadFragment(
        val documentPath: String,
        val documentUri: String,
        val documentName: String,
        val isHyperLink: Boolean,
        val mimeType: String
    ) : NavDirections {
        /**
         * Navigating with this id only works when the current destination, or the graph, declares
         * the action; otherwise Navigation throws IllegalArgumentException.
         */
        override val actionId = R.id.to_resourceDocumentDownloadFragment

        /**
         * The getter builds a fresh Bundle each time it is read. The keys must match the argument
         * names the download destination reads, for example "documentPath" and "mimeType".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("documentPath", this@ToResourceDocumentDownloadFragment.documentPath)
                putString("documentUri", this@ToResourceDocumentDownloadFragment.documentUri)
                putString("documentName", this@ToResourceDocumentDownloadFragment.documentName)
                // isHyperLink is the only value stored as a Boolean; the other four are strings.
                putBoolean("isHyperLink", this@ToResourceDocumentDownloadFragment.isHyperLink)
                putString("mimeType", this@ToResourceDocumentDownloadFragment.mimeType)
            }
    }

}
