/*
 * Drives the inbox screen through the app's own UI and checks both the screen and the notification
 * records the fake server holds. The helpers work on what is on screen. They find a list row by
 * its text and tell an unread row by whether its unread marker is visible. They read the drawer's
 * inbox icon by opening the drawer and then closing it again. Each test builds a fresh AppHost and
 * closes it afterwards. Server records are changed just before the step that is meant to see the
 * change.
 */
package com.renbera.modules.notifications

import android.view.View
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.general.shownResource
import com.renbera.modules.notifications.fragment.NotificationsFragment
import com.renbera.modules.profile.confirm
import com.renbera.modules.profile.openDrawer
import com.renbera.modules.profile.openTile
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
class NotificationsJobTest {
    private lateinit var host: AppHost

    /**
     * getValue throws when the server has no "platform" record, so a missing fixture fails the
     * test at once instead of yielding null.
     */
    private val platform get() = host.server.records.getValue("platform")
    private val list get() = host.current.findViewById<RecyclerView>(R.id.notifications_list)
    /**
     * single throws when no row, or more than one, contains the text; only laid-out children of
     * the RecyclerView are searched, so a row scrolled off screen is not found.
     */
    private fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }.single { host.texts(it).contains(text) }
    private fun unread(text: String) = row(text).findViewById<View>(R.id.notification_item_unread).visibility == View.VISIBLE
    /**
     * openDrawer leaves the drawer scrolled to its footer, so it is scrolled back to position 0 to
     * bring the header's inbox button into view; the button's shown drawable resource is read,
     * then the drawer is closed and the host waits, so the inbox is in front again for the next
     * step.
     */
    private fun bell() = host.openDrawer().let {
        host.current.findViewById<RecyclerView>(R.id.navigation_content).scrollToPosition(0)
        host.runUntilIdle()
        host.current.findViewById<ImageView>(R.id.menu_inbox_button).shownResource().also { host.current.findViewById<DrawerLayout>(R.id.navigation_drawer).closeDrawers(); host.runUntilIdle() }
    }

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theInboxListsMessagesAndReadsAndDeletesThem() {
        host.launchReturning()
        host.openTile("Inbox")
        assertTrue(host.screen() is NotificationsFragment)
        val monday = "School starts at 8:00 on Monday."
        val friday = "Picture day is Friday."
        // Both fixture messages start unread.
        assertTrue(unread(monday) && unread(friday))

        // a message of no feature shows its text, and is read
        host.tap(friday)
        assertTrue(host.texts().contains(friday))
        host.confirm()
        // Reading a message clears only its own marker: the Monday message stays unread and the
        // Friday one does not.
        assertEquals(listOf(true, false), listOf(unread(monday), unread(friday)))
        // With one unread message left, the bell shows its notification variant.
        assertEquals(R.drawable.ic_bell_regular_notification, bell())

        // A long press asks to delete the row; confirm then taps the dialog's positive button.
        row(monday).performLongClick()
        host.runUntilIdle()
        host.confirm()
        // Keeping only texts that end in a period picks out the message bodies among the list's
        // texts, so the list holds exactly the remaining message.
        assertEquals(listOf(friday), host.texts(list).filter { it.endsWith(".") })
        // the message deleted was the last unread one
        assertEquals(R.drawable.ic_bell_regular, bell())

        host.tap("Delete all")
        host.confirm()
        // After Delete all, the empty-state view shows and the list has no children.
        assertEquals(View.VISIBLE, host.current.findViewById<View>(R.id.no_message_view).visibility)
        assertEquals(0, list.childCount)
    }

    @Test
    fun anEmptyOrFailedInboxShowsNoMessages() {
        // The first entry is removed twice, once before launch and once after it. That leaves the
        // inbox with nothing to show when its tile is opened.
        platform.getAsJsonArray("notifications").remove(0)
        host.launchReturning()
        platform.getAsJsonArray("notifications").remove(0)
        host.openTile("Inbox")
        assertEquals(View.VISIBLE, host.current.findViewById<View>(R.id.no_message_view).visibility)
        // With no messages the button row is GONE, not just left empty.
        assertEquals(View.GONE, host.current.findViewById<View>(R.id.notifications_buttons).visibility)

        // the platform no longer knows the app: the inbox can't be had
        platform.getAsJsonArray("apps")[0].asJsonObject.addProperty("id", "730")
        // Back leaves the inbox, so opening the tile again loads it anew with the changed app id.
        host.current.onBackPressed()
        host.runUntilIdle()
        host.openTile("Inbox")
        // The failed load shows a toast and the empty-state view.
        assertEquals("Unable to get notifications", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, host.current.findViewById<View>(R.id.no_message_view).visibility)
    }
}
