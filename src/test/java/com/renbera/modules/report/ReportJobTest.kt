/*
 * Sends an issue report from the drawer's report screen and checks where it ends up. report()
 * opens the drawer, fills in the issue and email fields, and taps send. The first test turns a
 * logging feature flag on in the app's platform record and gives the device a battery and network
 * state. It then polls the "shell" record's logs until the diagnostics entry arrives. The second
 * test shows that an invalid email stops the send and keeps the typed issue.
 */
package com.renbera.modules.report

import android.content.Intent
import android.net.ConnectivityManager
import android.os.BatteryManager
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonParser
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.profile.onDevice
import com.renbera.modules.profile.openDrawer
import com.renbera.modules.profile.type
import com.renbera.modules.report.fragment.ReportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ReportJobTest {
    private lateinit var host: AppHost

    /**
     * The first app in the platform record; its feature flags are changed before launch.
     */
    private val app get() = host.server.records.getValue("platform").getAsJsonArray("apps")[0].asJsonObject
    /**
     * Read anew on each access, so the polling below sees entries that arrive later.
     */
    private val logs get() = host.server.records.getValue("shell").getAsJsonArray("logs").map { it.asJsonObject }

    private fun report(issue: String, email: String) {
        host.openDrawer()
        host.tap("Report an issue")
        assertTrue(host.screen() is ReportFragment)
        host.type(R.id.issue_text_area, issue)
        host.type(R.id.email_edit_text, email)
        // The send button is found by the text of its string resource.
        host.tap(host.context.getString(R.string.send_report))
    }

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theReportReachesTheLoggingService() {
        // the platform turns the app's logging on
        app.getAsJsonArray("featureFlags").add(JsonParser.parseString(
            """{"name": "Datadog Logging", "id": "dataDog2", "description": "Log to Datadog.", "value": true, "currentValue": null, "type": "DEBUG"}"""))
        // the logging SDK sends only from a device with a network and enough battery: a device on
        // battery at 80%, whose network callbacks are told of its network as Android does
        host.context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        // A sticky broadcast is also delivered to receivers registered later, so the battery state
        // is already in place when the app starts at launch.
        host.onDevice("device-ann").launchReturning()
        val cm = host.context.getSystemService(ConnectivityManager::class.java)
        // Only callbacks registered during launch are reached, so this must come after
        // launchReturning; each is called with the active network and its capabilities.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!); it.onCapabilitiesChanged(cm.activeNetwork!!, cm.getNetworkCapabilities(cm.activeNetwork)!!) }
        report("The calendar shows last week.", "ann@example.org")
        assertTrue(host.texts().containsAll(listOf("Message Sent!", "Thank you for your input.")))

        // the logging service receives its batch a little later
        repeat(60) { if (logs.none { it.get("message").asString.contains("User Submitted Diagnostics") }) { host.runUntilIdle(); Thread.sleep(500) } }
        // Each log message is itself JSON; single fails unless exactly one entry carries a
        // "report" object.
        val diagnostics = logs.map { JsonParser.parseString(it.get("message").asString).asJsonObject }.single { it.has("report") }
        assertEquals("The calendar shows last week.", diagnostics.get("message").asString)
        val report: JsonObject = diagnostics.getAsJsonObject("report")
        // The report carries the end user id of the device's profile and the email typed.
        assertEquals(listOf("2001", "ann@example.org"), listOf(report.get("end_user_id").asString, report.get("end_user_email").asString))
    }

    @Test
    fun anInvalidEmailIsNotSent() {
        host.launchReturning()
        report("The calendar shows last week.", "ann.example.org")
        // "ann.example.org" has no @, so a toast shows and the report screen keeps the typed
        // issue.
        assertEquals("Please enter a valid email address.", ShadowToast.getTextOfLatestToast())
        assertTrue(host.texts().contains("The calendar shows last week."))
    }
}
