/*
 * Opens the "About Us" tile after a returning-user launch and checks what the content-only
 * fragment loads into its web view from the server's content pages. With the first page present,
 * its htmlItems are loaded as data. With that page removed, the request for content 1014 is still
 * made but no page is loaded. Both tests require the loading icon to be gone afterwards.
 */
package com.renbera.modules.contentonly

import android.view.View
import android.webkit.WebView
import com.renbera.AppHost
import com.renbera.general.R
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ContentOnlyJobTest {
    private lateinit var host: AppHost

    /**
     * A live reference into the server's pagesAndFeeds record, so removing an entry changes what
     * the server answers.
     */
    private val pages get() = host.server.records.getValue("pagesAndFeeds").getAsJsonArray("contentPages")

    @Before
    fun setUp() { host = AppHost() }

    @After
    fun tearDown() = host.close()

    private fun webView() = host.screen()!!.requireView().findViewById<WebView>(R.id.content_only_webview)

    @Test
    fun theTileShowsTheFeaturesPage() {
        host.launchReturning()
        host.tap("About Us")
        assertEquals(ContentOnlyFragment::class.java, host.screen()!!.javaClass)
        // The web view's shadow records the last loadDataWithBaseURL call; its data must equal the
        // page's htmlItems.
        assertEquals(pages[0].asJsonObject.get("htmlItems").asString, shadowOf(webView()).lastLoadDataWithBaseURL.data)
        assertEquals(View.GONE, host.screen()!!.requireView().findViewById<View>(R.id.loading_icon).visibility)
    }

    @Test
    fun aFailedCallLoadsNoPage() {
        pages.remove(0)
        host.launchReturning()
        host.tap("About Us")
        assertTrue(host.server.requests.any { it.path == "/api/v1/content/1014" })
        // A null record means loadDataWithBaseURL was never called.
        assertNull(shadowOf(webView()).lastLoadDataWithBaseURL)
        assertEquals(View.GONE, host.screen()!!.requireView().findViewById<View>(R.id.loading_icon).visibility)
    }
}
