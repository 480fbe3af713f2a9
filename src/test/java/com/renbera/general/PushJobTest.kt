/*
 * Feeds data messages to the app's messaging service and checks which of them become notifications
 * and where tapping them leads. deliver builds the service fresh for each message and hands it an
 * intent shaped like a received message. It then idles the main looper. tapNotification takes the
 * saved intent of the notification with a given text and starts the launch with its extras. shown
 * is read from the notification manager's shadow on each use, so it holds every notification
 * posted so far in the test.
 */
package com.renbera.general

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.renbera.AppHost
import com.renbera.general.home.HomeActivity
import com.renbera.helpers.messaging.MessageReceiver
import com.renbera.modules.calendarfeed.fragment.CalendarEventFragment
import com.renbera.modules.notifications.fragment.NotificationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PushJobTest {
    private lateinit var host: AppHost

    private val shown get() = shadowOf(host.context.getSystemService(NotificationManager::class.java)).allNotifications

    /** Hands the app's messaging service a data message as Google Play services delivers one. */
    private fun deliver(vararg data: Pair<String, String>) {
        // The message id is built from the nanosecond clock at each call, and each data pair
        // becomes a string extra.
        val extras = Bundle().apply { putString("google.message_id", "0:${System.nanoTime()}"); data.forEach { (k, v) -> putString(k, v) } }
        // handleIntent is called directly with the receive action instead of through a broadcast.
        Robolectric.buildService(MessageReceiver::class.java).create().get()
            .handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(extras))
        // Idled so that work the service posted to the main looper runs before the test counts
        // notifications.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the notification that shows the text: it starts what its intent names, here the app. */
    private fun tapNotification(text: String) {
        // single fails the test if no notification, or more than one, shows exactly that text.
        val tapped = shadowOf(shown.single { it.extras.getCharSequence("android.text") == text }.contentIntent).savedIntent
        // The tapped intent must target the launch activity. Its extras, copied into the launch
        // intent, carry what to open.
        assertEquals("com.renbera.general.appsetup.LaunchActivity", tapped.component!!.className)
        host.launch { putExtras(tapped) }
        // Up to three more idle passes, stopping early once home is in front.
        repeat(3) { if (host.current !is HomeActivity) host.runUntilIdle() }
    }

    @Before
    fun setUp() {
        host = AppHost()
        // Written with commit so the flag is stored before any launch reads it.
        host.context.getSharedPreferences("${host.context.packageName}.prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("pref_key_onboarding", true).commit()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun pushMessagesShowNotificationsThatOpenTheirFeatureOrTheInbox() {
        // Only the first message names a module, 1009. The second has none and takes the path
        // checked last.
        deliver("id" to "601", "message" to "The calendar has the new term dates.", "module_id" to "1009")
        deliver("id" to "602", "message" to "Buses run late today.")
        // Both notifications carry the same title, so distinct leaves one.
        assertEquals(listOf("Sample Academy"), shown.map { it.extras.getCharSequence("android.title").toString() }.distinct())
        assertEquals(2, shown.size)

        tapNotification("The calendar has the new term dates.")
        // A message with a module opens the inbox showing that message and a View action, which
        // leads to the calendar event screen.
        assertTrue(host.texts().containsAll(listOf("Inbox", "The calendar has the new term dates.", "View")))
        host.tap("View")
        assertTrue(host.screen() is CalendarEventFragment)

        tapNotification("Buses run late today.")
        // A message without a module opens the notifications screen.
        assertTrue(host.screen() is NotificationsFragment)
    }

    @Test
    fun messagesWithoutTextOrIgnoredWhileTheAppIsInFrontAreNotShown() {
        // A message with no text shows nothing.
        deliver("id" to "603")
        assertEquals(0, shown.size)
        host.launchHome()
        // With home in front, a message marked ignored_if_active true is dropped, while one marked
        // false is shown.
        deliver("id" to "604", "message" to "Only when away.", "ignored_if_active" to "true")
        assertEquals(0, shown.size)
        deliver("id" to "605", "message" to "Always.", "ignored_if_active" to "false")
        assertEquals(1, shown.size)
    }
}
