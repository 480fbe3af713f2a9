/*
 * Opens the Resources tile on a returning launch and checks that it shows a FeatureHubFragment
 * listing the group's features, then that tapping one opens a WebviewFragment whose web view
 * Robolectric recorded loading the page's server address.
 */
package com.renbera.modules.featurehub

import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.profile.openTile
import com.renbera.modules.webview.WebviewFragment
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
class FeatureHubJobTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theGroupListsItsFeaturesAndOpensOne() {
        // A returning launch is enough here; no school sign-in is needed for this tile.
        host.launchReturning()
        host.openTile("Resources")
        assertTrue(host.screen() is FeatureHubFragment)
        // The group's title is followed by its two features, as the last three texts.
        assertEquals(listOf("Resources", "Handbook", "Blog"), host.texts().takeLast(3))

        host.tap("Handbook")
        assertTrue(host.screen() is WebviewFragment)
        val web = host.current.findViewById<android.webkit.WebView>(R.id.main_webview)
        // Robolectric records the URL instead of loading it, so the address itself is what gets
        // compared.
        assertEquals(System.getProperty("renbera.server") + "/pages/handbook.html", shadowOf(web).lastLoadedUrl)
    }
}
