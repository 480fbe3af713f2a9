/*
 * Checks the settings screen reached from the drawer footer. Toggling push off and on changes the
 * status of the push-token record on the server, and it also changes a boolean in the "default"
 * preferences. The test further checks that the switch-apps row is hidden. pushTokenIssued gives
 * the host a token before launch. The first assertion shows that launch registered this token for
 * the device and its end user.
 */
package com.renbera.modules.system

import android.content.Context
import android.view.View
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.profile.onDevice
import com.renbera.modules.profile.openDrawer
import com.renbera.modules.system.fragment.SystemSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SettingsJobTest {
    private lateinit var host: AppHost

    private val pushTokens get() = host.server.records.getValue("platform").getAsJsonArray("pushTokens").map { it.asJsonObject }
    /**
     * Defaults to true, so a setting that was never stored reads as on.
     */
    private fun pushSetting() = host.context.getSharedPreferences("default", Context.MODE_PRIVATE).getBoolean("IsPushSettingEnabled", true)

    private fun openSettings() {
        host.openDrawer()
        // Clicked by id; openDrawer has already scrolled the drawer to the footer that holds it.
        host.current.findViewById<View>(R.id.menu_footer_settings).performClick()
        host.runUntilIdle()
    }

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun pushNotificationsAreTurnedOffAndOnAtThePlatform() {
        host.pushTokenIssued("fcm-token-ann")
        host.onDevice("device-ann").launchReturning()
        // single asserts that exactly one token record exists; its fields are read as strings in
        // the listed order.
        assertEquals(listOf("device-ann", "2001", "fcm-token-ann", "registered"), pushTokens.single().let { t -> listOf("identifier", "end_user_id", "token", "status").map { t.get(it).asString } })

        openSettings()
        assertTrue(host.screen() is SystemSettingsFragment)
        // switching apps is offered only in the universal (container) build, which this is not
        assertTrue(host.texts().contains("Push notifications"))
        assertFalse(host.texts().contains("Switch organizations"))
        assertEquals(View.GONE, host.current.findViewById<View>(R.id.settingsRowSwitchApps).visibility)

        // Each tap flips the setting: the first opts out, the second registers again, and the
        // stored preference follows the server.
        host.tap("Push notifications")
        assertEquals("opted_out", pushTokens.single().get("status").asString)
        assertFalse(pushSetting())
        host.tap("Push notifications")
        assertEquals("registered", pushTokens.single().get("status").asString)
        assertTrue(pushSetting())
    }
}
