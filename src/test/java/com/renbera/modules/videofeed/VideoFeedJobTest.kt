/*
 * Walks the video feed and video series screens against the "pagesAndFeeds" record. It covers a
 * feed with a folder, a video's detail and its share action, a series with its videos, the
 * hide_dates setting and failed loads. view() finds a view in the current screen fragment.
 * embedded() reads the HTML last loaded into that screen's web view, which holds the video tag.
 * Media and share links are expected under the server base from the "renbera.server" property.
 */
package com.renbera.modules.videofeed

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.videofeed.expanded.fragment.ExpandedVideoFeedFragment
import com.renbera.modules.videofeed.expanded.fragment.SeriesFragment
import com.renbera.modules.videofeed.standard.fragment.VideoFeedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class VideoFeedJobTest {
    private lateinit var host: AppHost

    private val pagesAndFeeds get() = host.server.records.getValue("pagesAndFeeds")
    private val server get() = System.getProperty("renbera.server")

    @Before
    fun setUp() { host = AppHost() }

    @After
    fun tearDown() = host.close()

    private fun <T : View> view(id: Int): T = host.screen()!!.requireView().findViewById(id)

    /**
     * Reads the data passed to loadDataWithBaseURL as the shadow recorded it; fails when the
     * screen has no such web view.
     */
    private fun embedded() = shadowOf(view<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data

    @Test
    fun theFeedListsVideosAndAFolderOpensItsOwnList() {
        host.launchReturning()
        host.tap("Videos")
        assertEquals(VideoFeedFragment::class.java, host.screen()!!.javaClass)
        // The feed is fetched from this v4 path.
        assertTrue(host.server.requests.any { it.path == "/api/v4/video/1006" })
        assertTrue(host.texts().containsAll(listOf("Graduation 2024", "05/20/2024", "Chapel Talks", "2 videos")))

        // Counting v4 requests before and after the folder tap shows that the folder opens with no
        // new request.
        val requests = host.server.requests.count { it.path!!.startsWith("/api/v4/") }
        host.tap("Chapel Talks")
        assertEquals(VideoFeedFragment::class.java, host.screen()!!.javaClass)
        assertTrue(host.texts().containsAll(listOf("Chapel: Kindness", "04/12/2024", "Chapel: Courage", "04/19/2024")))
        // The folder's list replaces the feed's items.
        assertFalse(host.texts().contains("Graduation 2024"))
        // the folder's videos came with the feed
        assertEquals(requests, host.server.requests.count { it.path!!.startsWith("/api/v4/") })
    }

    @Test
    fun aVideoPlaysWithItsTextsAndIsShared() {
        host.launchReturning()
        host.tap("Videos")
        host.tap("Chapel Talks")
        host.tap("Chapel: Courage")
        assertEquals(VideoFeedDetailFragment::class.java, host.screen()!!.javaClass)
        assertTrue(host.texts().containsAll(listOf("Chapel: Courage", "On courage.")))
        // The video tag's source is the media path on the server base.
        assertTrue(embedded().contains("<video controls src=\"$server/media/chapel-22.mp4\"></video>"))

        host.tap(host.context.getString(R.string.videodisplaysharevideotext))
        val chooser = host.outsideIntents.last()
        // Sharing goes through a chooser, and the wrapped share intent is read from EXTRA_INTENT
        // with the deprecated untyped getter, hence the suppression.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the video's watch link on the server.
        assertEquals("$server/watch/22", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aSeriesListsItsVideosAndOneOpens() {
        host.launchReturning()
        host.tap("Series")
        assertEquals(SeriesFragment::class.java, host.screen()!!.javaClass)
        // The series is fetched from the expanded-video path.
        assertTrue(host.server.requests.any { it.path == "/api/v4/expanded-video/1007" })
        assertTrue(host.texts().containsAll(listOf("Foundations", "Advent")))

        host.tap("Foundations")
        assertEquals(ExpandedVideoFeedFragment::class.java, host.screen()!!.javaClass)
        assertTrue(host.texts().containsAll(listOf("Foundations 1: Beginnings", "Week 1", "Foundations 2: Habits", "Week 2")))
        // Only the tapped series' videos are listed.
        assertFalse(host.texts().contains("Advent 1: Hope"))

        host.tap("Foundations 2: Habits")
        assertEquals(VideoFeedDetailFragment::class.java, host.screen()!!.javaClass)
        assertTrue(host.texts().containsAll(listOf("Foundations 2: Habits", "Week 2", "Small steps every day.")))
        assertTrue(embedded().contains("<video controls src=\"$server/media/foundations-2.mp4\"></video>"))
    }

    @Test
    fun aFeedThatHidesDatesShowsNone() {
        // Setting hide_dates to 1 in the first feed's config before launch hides the date lines.
        pagesAndFeeds.getAsJsonArray("videoFeeds")[0].asJsonObject.getAsJsonObject("config").addProperty("hide_dates", 1)
        host.launchReturning()
        host.tap("Videos")
        assertTrue(host.texts().contains("Graduation 2024"))
        assertFalse(host.texts().contains("05/20/2024"))
    }

    @Test
    fun failedCallsShowTheirErrors() {
        // With the first feed and first series removed, both loads fail, each with its own toast.
        pagesAndFeeds.getAsJsonArray("videoFeeds").remove(0)
        pagesAndFeeds.getAsJsonArray("videoSeries").remove(0)
        host.launchReturning()
        host.tap("Videos")
        assertEquals("Unable to get video feed! Please try again.", ShadowToast.getTextOfLatestToast())
        (host.current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.runUntilIdle()
        host.tap("Series")
        // The series toast replaces the feed toast as the latest, so this checks the second
        // failure.
        assertEquals("Unable to get video series! Please try again.", ShadowToast.getTextOfLatestToast())
    }
}
