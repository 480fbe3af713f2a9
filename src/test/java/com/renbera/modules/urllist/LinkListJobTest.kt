/*
 * Opens the links screen, taps a web link and then a phone link, and checks the two intents the
 * app sends out, in that order. A resolve entry for the dial intent is added before launch, so the
 * package manager reports an app that can handle it.
 */
package com.renbera.modules.urllist

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.renbera.AppHost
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
class LinkListJobTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theLinksAreListedAndOpened() {
        // the device has a phone app
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100"))
        // Without this entry the shadow package manager resolves no activity for ACTION_DIAL.
        shadowOf(host.context.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.dialer"; name = "DialtactsActivity" }
        })
        host.launchReturning()
        host.tap("Links")
        assertTrue(host.screen() is UrlListFragment)
        assertTrue(host.texts().containsAll(listOf("School Website", "Call the Office")))

        host.tap("School Website")
        host.tap("Call the Office")
        // Destructuring takes the first two intents sent out, in tap order; fewer than two throws.
        val (page, call) = host.outsideIntents
        // web links open in a Chrome tab, over https
        assertEquals("com.android.chrome", page.`package`)
        // replace swaps every "http:" in the server base for "https:", so the page is expected
        // over https.
        assertEquals(System.getProperty("renbera.server")!!.replace("http:", "https:") + "/pages/school.html", page.dataString)
        assertEquals(Intent.ACTION_DIAL to "tel:5550100", call.action to call.dataString)
    }
}
