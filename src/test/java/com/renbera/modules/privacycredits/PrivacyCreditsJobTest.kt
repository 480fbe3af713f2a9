/*
 * Checks that tapping the version text at the foot of the drawer opens the privacy and credits
 * sheet. The test then confirms that the sheet's web view loaded the credits URI from the string
 * resources. Robolectric's WebView shadow records the last loaded URL, and the test compares that
 * against the resource.
 */
package com.renbera.modules.privacycredits

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.profile.openDrawer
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
class PrivacyCreditsJobTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theVersionTextOpensThePrivacyAndCreditsSheet() {
        host.launchReturning()
        host.openDrawer()
        // The version line is picked by its ending, a bullet separator and then "sampleapp";
        // single fails if no text or several texts match.
        val version = host.texts().single { it.endsWith(" \u2022 sampleapp") }
        host.tap(version)
        // The cast fails the test when the tag finds no fragment or a fragment of another type.
        val sheet = (host.current as FragmentActivity).supportFragmentManager.findFragmentByTag(PrivacyCreditsFragment.TAG) as PrivacyCreditsFragment
        assertTrue(sheet.isVisible)
        val web = sheet.requireView().findViewById<WebView>(R.id.privacy_credits_web_view)
        // Only the URL handed to the web view is compared; no page content is loaded under the
        // shadow.
        assertEquals(host.context.getString(R.string.settingsCreditUri), shadowOf(web).lastLoadedUrl)
    }
}
