/*
 * Checks the news screens against the feeds held in the server's "pagesAndFeeds" record. It covers
 * the article list, a visual feed with images, an article's detail and its browser link, and the
 * empty and failed cases. feed() looks a feed up by its name, and view() finds a view in the
 * current screen fragment. Expected links are built from the server base URL found in the
 * "renbera.server" system property.
 */
package com.renbera.modules.rss

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.rss.fragment.RSSDetailFragment
import com.renbera.modules.rss.fragment.RSSFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class RSSJobTest {
    private lateinit var host: AppHost

    /**
     * !! throws when no feed has that name, failing the test before anything is changed.
     */
    private fun feed(name: String) = host.server.find(host.server.records.getValue("pagesAndFeeds").getAsJsonArray("feeds"), "name", name)!!
    private val server get() = System.getProperty("renbera.server")

    @Before
    fun setUp() { host = AppHost() }

    @After
    fun tearDown() = host.close()

    /**
     * The type argument is not checked here; a mismatch throws ClassCastException where the result
     * is used.
     */
    private fun <T : View> view(id: Int): T = host.screen()!!.requireView().findViewById(id)

    @Test
    fun theNewsTileListsTheFeedsArticles() {
        host.launchReturning()
        host.tap("News")
        assertEquals(RSSFragment::class.java, host.screen()!!.javaClass)
        // Opening the tile requests the feed's RSS path.
        assertTrue(host.server.requests.any { it.path == "/feeds/news.rss" })
        val texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Spring Concert Tickets", "Mon, 06 May 2024", "Tickets for the spring concert are on sale.",
            "Science Fair Winners", "Fri, 03 May 2024", "Congratulations to this year's winners."
        )))
        // The first article's title is shown before the second's.
        assertTrue(texts.indexOf("Spring Concert Tickets") < texts.indexOf("Science Fair Winners"))
    }

    @Test
    fun aGroupsVisualFeedShowsArticleImages() {
        host.launchReturning()
        val home = host.current.findViewById<RecyclerView>(R.id.home_recyclerview)
        // Scrolling the home list to its last item brings the Resources tile on screen at this
        // window size.
        home.scrollToPosition(home.adapter!!.itemCount - 1)
        host.runUntilIdle()
        host.tap("Resources")
        host.tap("Blog")
        assertTrue(host.server.requests.any { it.path == "/feeds/blog.rss" })
        val list = view<RecyclerView>(R.id.rss_recyclerview)
        // The blog feed lists exactly two articles.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(host.texts().containsAll(listOf("A Word on Homework", "Summer Reading")))
        // The first article has an image, fetched from the server's image path; the second has
        // none, so its image view is GONE.
        val image = list.getChildAt(0).findViewById<ImageView>(R.id.rss_visual_item_image)
        assertEquals(View.VISIBLE, image.visibility)
        assertNotNull(image.drawable)
        assertTrue(host.server.requests.any { it.path == "/api/image/rss-homework.png" })
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.rss_visual_item_image).visibility)
    }

    @Test
    fun anArticleShowsItsContentAndOpensInTheBrowser() {
        host.launchReturning()
        host.tap("News")
        host.tap("Spring Concert Tickets")
        assertEquals(RSSDetailFragment::class.java, host.screen()!!.javaClass)
        assertTrue(host.texts().containsAll(listOf("Spring Concert Tickets", "Mon, 06 May 2024")))
        // The article body goes through loadDataWithBaseURL, whose data the shadow records; the
        // backslash keeps $5 from being read as a string template.
        val html = shadowOf(view<WebView>(R.id.rss_content_text)).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("<div> <p>Tickets for the spring concert are on sale at the front office, \$5 each.</p> </div>"))

        host.tap(host.context.getString(R.string.open_article))
        // The last intent sent out is an ACTION_VIEW for the article's link on the server.
        val browser = host.outsideIntents.last()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("$server/news/spring-concert", browser.dataString)
    }

    @Test
    fun anArticleWithoutContentShowsItsSummary() {
        host.launchReturning()
        host.tap("News")
        host.tap("Science Fair Winners")
        // This article has no content, so its summary fills the same div and paragraph wrapper.
        val html = shadowOf(view<WebView>(R.id.rss_content_text)).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("<div> <p>Congratulations to this year's winners.</p> </div>"))
    }

    @Test
    fun anEmptyFeedListsNothing() {
        // The feed's items are emptied one at a time from index 0 before launch.
        feed("news").getAsJsonArray("items").let { while (it.size() > 0) it.remove(0) }
        host.launchReturning()
        host.tap("News")
        assertEquals(0, view<RecyclerView>(R.id.rss_recyclerview).adapter!!.itemCount)
        // A null latest toast means no toast was shown: an empty feed is not treated as an error.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedCallShowsTheError() {
        // remove(JsonElement) drops the matching feed, so the server has no news feed and the call
        // fails.
        host.server.records.getValue("pagesAndFeeds").getAsJsonArray("feeds").remove(feed("news"))
        host.launchReturning()
        host.tap("News")
        assertEquals("Unable to get RSS Feed!", ShadowToast.getTextOfLatestToast())
    }
}
