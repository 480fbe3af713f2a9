package com.renbera.modules.webview

import android.content.Intent
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.profile.onDevice
import com.renbera.modules.profile.openTile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class WebPageJobTest {
    private lateinit var host: AppHost

    private val platform get() = host.server.records.getValue("platform")
    /**
     * Finds a feature record by id among the first app's features; the !! makes an unknown id fail
     * the test at once.
     */
    private fun feature(id: String) = host.server.find(platform.getAsJsonArray("apps")[0].asJsonObject.getAsJsonArray("features"), "id", id)!!
    private val server get() = System.getProperty("renbera.server")
    /**
     * Reads the last URL requested of the current screen's main WebView through its shadow.
     */
    private fun loadedUrl() = shadowOf(host.current.findViewById<android.webkit.WebView>(R.id.main_webview)).lastLoadedUrl

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun thePagesLoadInTheWebViewWithTheUsersToken() {
        host.onDevice("device-ann").launchReturning()
        host.tap("Website")
        assertTrue(host.screen() is WebviewFragment)
        assertEquals("$server/pages/welcome.html", loadedUrl())

        host.current.onBackPressed()
        // Runs pending work so the back press has taken effect before the next tile is opened.
        host.runUntilIdle()
        host.openTile("Give")
        // The expected token is the one the platform record holds for end user 2001, carried as a
        // query parameter of the give URL.
        val token = host.server.find(platform.getAsJsonArray("tokens"), "end_user_id", "2001")!!.get("token").asString
        assertEquals("$server/give/729?token=$token", loadedUrl())
    }

    @Test
    fun anExternalLinkOpensInTheBrowser() {
        feature("1001").addProperty("external_link", true)
        host.launchReturning()
        host.tap("Website")
        // single() fails the test unless exactly one intent left the app.
        val intent = host.outsideIntents.single()
        assertEquals(Intent.ACTION_VIEW to "$server/pages/welcome.html", intent.action to intent.dataString)
        assertTrue(host.screen() !is WebviewFragment)
    }
}
