/*
 * Drives the check-in screens of the app inside an AppHost under Robolectric, against the host's
 * in-memory server records, where "content" holds check-in configs and posted check-ins. Tests
 * that need a profile store the device identifier before launching home. They then tap tiles by
 * label, fill fields, and attach a gallery photo by answering the app's pick intent with a
 * registered content stream. Finally they read what the server stored. Setup turns on real spinner
 * selection, and teardown clears that JVM-wide property before closing the host, so it does not
 * carry into later tests.
 */
package com.renbera.modules.checkin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.Spinner
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.general.home.HomeFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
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
class CheckinJobTest {
    private lateinit var host: AppHost

    /**
     * Read on each access, so a test can change the record before launching and inspect it
     * afterwards.
     */
    private val content get() = host.server.records.getValue("content")

    @Before
    fun setUp() {
        host = AppHost()
        // a spinner selects as on a device: after layout, telling its listener the row shown
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
        host.close()
    }

    /** Ana's device: the platform has her profile, with a verified phone. */
    private fun onAnasDevice() {
        // Uses commit, which writes synchronously, so the identifier is stored before the home
        // screen starts; it matches the server's "device-ana-1" user.
        host.context.getSharedPreferences("${host.context.packageName}.prefs", Context.MODE_PRIVATE).edit()
            .putString("com.aware3.prefs.identifier", "device-ana-1").commit()
    }

    /** Types into a field; Robolectric's activity reports its focus only when told. */
    private fun field(id: Int, text: String) = host.current.findViewById<EditText>(id).apply {
        // requestFocus alone does not change the focus the shadow activity reports, so the next
        // line sets it as well before the text goes in.
        requestFocus()
        shadowOf(host.current).setCurrentFocus(this)
        setText(text)
    }

    @Test
    fun aCheckInIsPostedWithTheProfileCampusCountsAndPhoto() {
        onAnasDevice()
        host.launchHome()
        host.tap("Check-in")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Welcome! Let us know you're here.", "Ana Silva", "Main Campus")))
        // Index 1 is the second campus; its id "2" is what the posted campus_id must show, and
        // idling lets the spinner's listener run.
        host.current.findViewById<Spinner>(R.id.campus_spinner).setSelection(1)
        host.runUntilIdle()
        field(R.id.adult_count_input_field, "2")
        field(R.id.child_count_input_field, "3")
        field(R.id.event_input_field, "Sunday 9am")

        // a photo from the gallery
        host.tap(host.context.getString(R.string.checkin_add_photo_button))
        host.tap("Select from gallery")
        // Choosing the gallery starts an intent outside the app; the last one is the pick request
        // answered below.
        val pick = host.outsideIntents.last()
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        // Encodes a 40x30 bitmap as PNG so the app can decode a real image from the photo URI.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(host.context.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
        // Returns RESULT_OK with the URI as data, as a gallery would.
        shadowOf(host.current).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        host.runUntilIdle()
        // Once a photo is attached, the button label switches to the change-photo text.
        assertTrue(host.texts().contains(host.context.getString(R.string.checkin_change_photo_button)))

        host.tap(host.context.getString(R.string.checkin_update_button))
        assertTrue(host.texts().contains("You are checked in! We're glad you're here."))
        // single() also asserts that exactly one check-in was posted.
        val checkin = content.getAsJsonArray("checkins").single().asJsonObject
        assertEquals("729", checkin.get("app_id").asString)
        // Profile fields come from Ana's record, the counts and event from the inputs, and
        // campus_id from the spinner.
        assertEquals(listOf("Ana", "Silva", "ana.silva@mail.example", "5551234567", "2", "3", "Sunday 9am", "2", "device-ana-1", "(file)"),
            listOf("first_name", "last_name", "email", "phone", "adult_count", "child_count", "event_name", "campus_id", "identifier", "file").map { checkin.get(it)?.asString })
        host.tap("OK")
        // Dismissing the confirmation returns to home.
        assertTrue(host.screen() is HomeFragment)
    }

    @Test
    fun checkInNeedsAProfile() {
        host.launchHome()
        host.tap("Check-in")
        // No identifier is stored here, so there is no profile and the screen stays on home.
        assertTrue(host.texts().contains("Profile not created. You must create a profile to access checkin"))
        assertTrue(host.screen() is HomeFragment)
    }

    @Test
    fun withoutItsConfigurationTheFormStaysClosed() {
        // Removes the first check-in config before launch; submitting then shows neither the
        // welcome nor the confirmation, and posts nothing.
        content.getAsJsonArray("checkinConfigs").remove(0)
        onAnasDevice()
        host.launchHome()
        host.tap("Check-in")
        host.tap(host.context.getString(R.string.checkin_update_button))
        assertTrue(host.texts().none { it.startsWith("Welcome") || it.startsWith("You are checked in") })
        assertEquals(0, content.getAsJsonArray("checkins").size())
    }
}
