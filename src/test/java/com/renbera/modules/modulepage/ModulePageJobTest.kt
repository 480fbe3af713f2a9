/*
 * Tests the Polls tile, which shows module pages as ViewPager2 pages under a tab row. pageWebView
 * finds the shown page's fragment by its f<position> tag, and follow feeds a link to that page's
 * WebViewClient as a user tap would, so link handling is tested without loading pages;
 * shouldOverrideUrlLoading returns false to keep a link in the web view and true when the app
 * takes it. Server records are edited before launch to give one page or none.
 */
package com.renbera.modules.modulepage

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.modulepage.fragment.ModulePageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ModulePageJobTest {
    private lateinit var host: AppHost

    /**
     * Poll ids of the first module page in the server's pagesAndFeeds record; there are two by
     * default, and the pager shows one page per id.
     */
    private val pollIds get() = host.server.records.getValue("pagesAndFeeds").getAsJsonArray("modulePages")[0].asJsonObject.getAsJsonArray("pollIds")
    private val server get() = System.getProperty("renbera.server")

    @Before
    fun setUp() { host = AppHost() }

    @After
    fun tearDown() = host.close()

    private fun <T : View> view(id: Int): T = host.screen()!!.requireView().findViewById(id)

    /** The web view of the page now shown. */
    private fun pageWebView(): WebView {
        // Tag f plus the position is the one ViewPager2's FragmentStateAdapter gives its page
        // fragments.
        val page = host.screen()!!.childFragmentManager.findFragmentByTag("f${view<ViewPager2>(R.id.module_pager).currentItem}")!!
        return page.requireView().findViewById(R.id.module_page_web_view)
    }

    /** A link the user follows in a page, as the web view hands it to the page's client. */
    private fun follow(web: WebView, url: String): Boolean = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        // The request describes a top-level, user-initiated GET with no headers.
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test
    fun theTileShowsThePollPagesInTabs() {
        host.launchReturning()
        host.tap("Polls")
        assertEquals(ModulePageFragment::class.java, host.screen()!!.javaClass)
        // Confirms the fragment fetched module 1015 from the server.
        assertTrue(host.server.requests.any { it.path == "/api/v1/module/1015" })
        assertEquals(2, view<ViewPager2>(R.id.module_pager).adapter!!.itemCount)
        val tabs = view<TabLayout>(R.id.tab_indicator)
        assertEquals(View.VISIBLE, tabs.visibility)
        // One tab per page.
        assertEquals(2, tabs.tabCount)
        val web = pageWebView()
        // The first page loads /polls/1 from the server.
        assertEquals("$server/polls/1", shadowOf(web).lastLoadedUrl)

        // a poll link stays in the page; any other link goes to the browser
        assertFalse(follow(web, "$server/polls/2"))
        // true means the client took the link itself instead of loading it.
        assertTrue(follow(web, "$server/news/spring-concert"))
        // Lets any work the client posted run before outsideIntents is read.
        host.runUntilIdle()
        val browser = host.outsideIntents.last()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("$server/news/spring-concert", browser.dataString)
    }

    @Test
    fun aSinglePageShowsNoTabs() {
        // Removing the second id leaves a single page.
        pollIds.remove(1)
        host.launchReturning()
        host.tap("Polls")
        assertEquals(1, view<ViewPager2>(R.id.module_pager).adapter!!.itemCount)
        // With one page the tab row is hidden instead of showing a lone tab.
        assertEquals(View.GONE, view<View>(R.id.tab_indicator).visibility)
    }

    @Test
    fun aFailedCallShowsNoPages() {
        // Removing the module page record before launch makes the fetch fail, though the request
        // is still made.
        host.server.records.getValue("pagesAndFeeds").getAsJsonArray("modulePages").remove(0)
        host.launchReturning()
        host.tap("Polls")
        assertTrue(host.server.requests.any { it.path == "/api/v1/module/1015" })
        // No adapter is set after the failed fetch, and the loading indicator is not left showing.
        assertNull(view<ViewPager2>(R.id.module_pager).adapter)
        assertEquals(View.GONE, view<View>(R.id.loading_icon).visibility)
    }
}
