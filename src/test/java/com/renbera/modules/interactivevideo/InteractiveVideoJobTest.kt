/*
 * Exercises the Interactive Video tile: the video's HTML goes into one web view through
 * loadDataWithBaseURL, and each page is a ViewPager2 page with its own web view. pageWebView finds
 * the shown page's fragment by the tag f<position> that ViewPager2's FragmentStateAdapter gives
 * its fragments, so checks follow the pager's currentItem. A failed load is produced by removing
 * the video record from the server before launch.
 */
package com.renbera.modules.interactivevideo

import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.interactivevideo.fragment.InteractiveVideoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class InteractiveVideoJobTest {
    private lateinit var host: AppHost

    /**
     * First interactive video in the server's pagesAndFeeds record, read again on each use.
     */
    private val video get() = host.server.records.getValue("pagesAndFeeds").getAsJsonArray("interactiveVideos")[0].asJsonObject
    private val server get() = System.getProperty("renbera.server")

    @Before
    fun setUp() { host = AppHost() }

    @After
    fun tearDown() = host.close()

    /**
     * Looks up the view inside the current screen fragment; throws if there is no screen or no
     * view yet.
     */
    private fun <T : View> view(id: Int): T = host.screen()!!.requireView().findViewById(id)

    /** The web view of the pager's page now shown. */
    private fun pageWebView(): WebView {
        val pager = view<ViewPager2>(R.id.webview_pager)
        val page = host.screen()!!.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        return page.requireView().findViewById(R.id.main_webview)
    }

    @Test
    fun theVideoPlaysAboveItsPagesAndAChipSwitchesThePage() {
        host.launchReturning()
        host.tap("Interactive Video")
        assertEquals(InteractiveVideoFragment::class.java, host.screen()!!.javaClass)
        // Confirms the fragment fetched video 1008 from the server.
        assertTrue(host.server.requests.any { it.path == "/api/v4/interactive-video/1008" })
        // Expected data is the record's videoHTML with every {server} replaced by the server
        // address, compared with what Robolectric recorded.
        assertEquals(video.get("videoHTML").asString.replace("{server}", server), shadowOf(view<WebView>(R.id.video_webview)).lastLoadDataWithBaseURL.data)
        assertTrue(host.texts().containsAll(listOf("Welcome", "Campus Tour", "Next Steps")))
        // The first page is shown by default.
        assertEquals("$server/content-pages/orientation-welcome.html", shadowOf(pageWebView()).lastLoadedUrl)

        host.tap("Campus Tour")
        // Tapping a chip moves the pager to that chip's page; Campus Tour is at position 1.
        assertEquals(1, view<ViewPager2>(R.id.webview_pager).currentItem)
        assertEquals("$server/content-pages/orientation-tour.html", shadowOf(pageWebView()).lastLoadedUrl)
    }

    @Test
    fun aFailedCallShowsTheError() {
        // Removing the first video record before launch makes the video fetch fail.
        host.server.records.getValue("pagesAndFeeds").getAsJsonArray("interactiveVideos").remove(0)
        host.launchReturning()
        host.tap("Interactive Video")
        assertEquals("Unable to get interactive video", ShadowToast.getTextOfLatestToast())
        // Null means loadDataWithBaseURL was never called on the video web view.
        assertNull(shadowOf(view<WebView>(R.id.video_webview)).lastLoadDataWithBaseURL)
    }
}
