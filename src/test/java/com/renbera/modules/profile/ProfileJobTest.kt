/*
 * Holds the shared UI helpers, written as AppHost extensions, alongside the profile tests.
 * onDevice stores the device identifier before launch. openTile, openDrawer, type and confirm
 * drive the screen, and most of them wait for idle afterwards. The tests check the screen and the
 * fake server. Its "platform" record holds users by identifier, its "shell" record holds the texts
 * and emails sent, and its request log records the paths called. Every test sets a device and then
 * launches.
 */
package com.renbera.modules.profile

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renbera.AppHost
import com.renbera.general.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The device identifier the platform knows this device by (as the app stores it). */
fun AppHost.onDevice(identifier: String) = apply {
    // commit writes synchronously, so the identifier is stored before the app starts; apply
    // returns the host, letting calls chain into launchReturning.
    context.getSharedPreferences("${context.packageName}.prefs", Context.MODE_PRIVATE).edit()
        .putString("com.aware3.prefs.identifier", identifier).commit()
}

/** Opens a home tile, scrolling to it first. */
fun AppHost.openTile(title: String) = scrollTo(title).let { tap(title) }

/** Opens the navigation drawer with the header's menu button and scrolls it to its end (the footer). */
fun AppHost.openDrawer() = current.findViewById<View>(R.id.navigation_button).performClick().let {
    runUntilIdle()
    current.findViewById<RecyclerView>(R.id.navigation_content).run { scrollToPosition(adapter!!.itemCount - 1) }
    runUntilIdle()
}

/** Types into a field as a user does: the field takes focus, then the text. */
fun AppHost.type(id: Int, text: String) = current.findViewById<EditText>(id).run { requestFocus(); setText(text) }

/** Taps the shown dialog's positive button. */
fun AppHost.confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick().let { runUntilIdle() }

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ProfileJobTest {
    private lateinit var host: AppHost

    private val platform get() = host.server.records.getValue("platform")
    private val shell get() = host.server.records.getValue("shell")
    /**
     * Gives null when no platform user has that identifier, which the deletion test relies on.
     */
    private fun user(identifier: String): JsonObject? = host.server.find(platform.getAsJsonArray("users"), "identifier", identifier)

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun aNewUserCreatesTheProfileAndIsSentTheVerifications() {
        // device-new has no user record, so the profile screen opens in its create form.
        host.onDevice("device-new").launchReturning()
        host.openTile("My Profile")
        assertTrue(host.texts().contains("Create your profile"))
        host.type(R.id.first_name, "Cara")
        host.type(R.id.last_name, "Diaz")
        host.type(R.id.email, "cara@example.org")
        host.type(R.id.phone, "5550103")
        host.type(R.id.street, "1200 West Markham Street, Apartment 4B")
        host.type(R.id.bio, "Parent of two at the academy; I help with the science fair and the spring book sale.")
        host.tap("Save")

        // The created record is keyed by the device identifier stored on the device, not by
        // anything typed.
        val created = user("device-new")!!
        // The street field is saved as street_one; the email is not among the fields compared.
        assertEquals(listOf("Cara", "Diaz", "5550103", "1200 West Markham Street, Apartment 4B"), listOf("first_name", "last_name", "phone", "street_one").map { created.get(it).asString })
        // last() takes the most recent text sent, and its recipient is the phone number just
        // typed.
        assertEquals("5550103", shell.getAsJsonArray("texts").last().asJsonObject.get("to").asString)
        // The first argument is the failure message, so a failure prints every shown text.
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("A verification text and a verification email are on the way") })
        host.tap("OK")
        // the screen now shows the profile as the platform holds it
        assertTrue(host.texts().containsAll(listOf("My profile", "My Interests", "Delete profile")))
        // After creation the phone help icon shows, since the new phone is not yet verified.
        assertEquals(View.VISIBLE, host.current.findViewById<View>(R.id.phone_help_icon).visibility)

        // changed and saved again on the same screen: the profile the platform made is the one changed
        host.type(R.id.last_name, "Diaz-Ruiz")
        host.tap("Save")
        assertEquals("Diaz-Ruiz", user("device-new")!!.get("last_name").asString)
        assertFalse(host.texts().any { it.startsWith("Unable to update profile") })
        // No error text appears, and the save button is disabled again after this save.
        assertFalse(host.current.findViewById<View>(R.id.profile_save_button).isEnabled)
    }

    @Test
    fun theUserEditsTheProfileAndAsksForTheVerificationTextAgain() {
        host.onDevice("device-ann").launchReturning()
        host.openTile("My Profile")
        // The existing record fills the fields when the screen opens.
        assertEquals("Lee", host.current.findViewById<EditText>(R.id.last_name).text.toString())
        assertEquals("04/07/2008", host.current.findViewById<android.widget.TextView>(R.id.birthdate_text).text.toString())
        host.type(R.id.last_name, "Lee-Park")
        host.type(R.id.bio, "Class of 2027")
        host.tap("Save")
        assertEquals("Lee-Park", user("device-ann")!!.get("last_name").asString)
        // The bio field is saved as the record's headline property.
        assertEquals("Class of 2027", user("device-ann")!!.get("headline").asString)
        // the phone and email did not change: nothing needs verifying again
        assertTrue(shell.getAsJsonArray("texts").size() == 0 && shell.getAsJsonArray("emails").size() == 0)

        // the phone is not verified yet: its icon offers the text again
        host.current.findViewById<View>(R.id.phone_help_icon).performClick()
        host.tap("Resend")
        // single asserts that exactly one text was sent in this test, to the stored phone.
        assertEquals("5550101", shell.getAsJsonArray("texts").single().asJsonObject.get("to").asString)
        assertTrue(host.texts().any { it.startsWith("A verification text is on its way") })
    }

    @Test
    fun theUserDeletesTheProfileAfterThePaymentsCheck() {
        host.onDevice("device-ann").launchReturning()
        host.openTile("My Profile")
        host.tap("Delete profile")
        // The payments check is proven by its exact request path.
        assertTrue(host.server.requests.any { it.path == "/api/v1/enduser/729/2001/payments/active" })
        // With no active payments a confirm dialog follows; confirming removes the user record and
        // returns the screen to its create form.
        host.confirm()
        assertNull(user("device-ann"))
        assertTrue(host.texts().contains("Create your profile"))
    }

    @Test
    fun activePaymentsBlockTheDeletion() {
        host.onDevice("device-ben").launchReturning()
        host.openTile("My Profile")
        host.tap("Delete profile")
        // device-ben has active payments, so the alert shows its resource message and offers Close
        // but no Delete.
        assertTrue(host.texts().contains(host.context.getString(R.string.profile_delete_active_payments_alert_message)))
        assertFalse(host.texts().contains("Delete"))
        host.tap("Close")
        assertNotNull(user("device-ben"))
        // Closing the alert sends no delete request and leaves the record.
        assertTrue(host.server.requests.none { it.path == "/api/v1/enduser/729/delete" })
    }

    @Test
    fun anIncompleteProfileIsNotSentAndAFailedSaveIsShown() {
        host.onDevice("device-new").launchReturning()
        host.openTile("My Profile")
        host.type(R.id.first_name, "Cara")
        host.tap("Save")
        // With only a first name, validation marks the fields as Required and no POST to an
        // enduser path is made.
        assertTrue(host.texts().contains("Required"))
        assertTrue(host.server.requests.none { it.method == "POST" && it.path!!.startsWith("/api/v1/enduser") })

        // a device that already has a profile is refused a second one
        platform.getAsJsonArray("users").get(0).asJsonObject.addProperty("identifier", "device-new")
        host.type(R.id.last_name, "Diaz")
        host.type(R.id.email, "cara@example.org")
        host.type(R.id.phone, "5550103")
        host.tap("Save")
        assertTrue(host.texts().contains("Unable to create profile! Please try again."))
    }
}
