/*
 * Drives the app's side drawer through AppHost, a Robolectric host, and checks what the drawer's
 * rows show and where they lead. The extensions on AppHost find the drawer's list, read the texts
 * of its rows that have height, and tap a row by its text; AudioJobTest imports drawerTexts and
 * tapRow as well. Each test makes a new host in setUp and closes it in tearDown, so no state
 * carries between tests.
 */
package com.renbera.general

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.AppHost
import com.renbera.modules.factsfamily.auth.FactsAuthActivity
import com.renbera.modules.notifications.fragment.NotificationsFragment
import com.renbera.modules.profile.onDevice
import com.renbera.modules.profile.openDrawer
import com.renbera.modules.urllist.UrlListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The drawable resource an image view shows. */
fun ImageView.shownResource(): Int = shadowOf(drawable).createdFromResId

/**
 * A getter, so the list is looked up in whichever activity is current at each use, not only the
 * one that was current when the test started.
 */
val AppHost.drawer: RecyclerView get() = current.findViewById(R.id.navigation_content)

/** The texts of the drawer's rows that show (a collapsed group's rows have no height). */
fun AppHost.drawerTexts() = (0 until drawer.childCount).map { drawer.getChildAt(it) }.filter { it.height > 0 }.flatMap { texts(it) }

/** Taps the drawer's row that shows the text (home shows the same titles behind it). */
fun AppHost.tapRow(text: String) {
    // Searches depth first from the given view and returns the first TextView whose text equals
    // the target exactly. Because the search starts at the drawer, home's rows with the same
    // titles are never reached.
    fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var row = find(drawer)!!
    // The matching text view itself usually has no click listener, so the loop climbs through its
    // parents until it reaches the view that handles clicks, which is the row.
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
    // Lets the work that the click queued finish before the caller reads the screen.
    runUntilIdle()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DrawerJobTest {
    private lateinit var host: AppHost

    private val drawer get() = host.drawer

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theDrawerShowsTheProfileInboxFeaturesAndOpensThem() {
        // The app is launched as this device, and then the drawer is opened.
        host.onDevice("device-ann").launchReturning()
        host.openDrawer()
        // drawerTexts and findViewById see only the rows that are laid out, so the list is
        // scrolled to its top and left to settle before it is read. The same steps are repeated
        // each time the drawer is opened again.
        drawer.scrollToPosition(0)
        host.runUntilIdle()
        val texts = host.drawerTexts()
        // Only the first six texts are checked, in this order; rows further down are not pinned.
        assertEquals(listOf("Ann Lee", "School portal", "Sign in", "Website", "Links", "News"), texts.take(6))
        // two messages of the inbox are unread
        assertEquals(R.drawable.ic_bell_regular_notification, host.current.findViewById<ImageView>(R.id.menu_inbox_button).shownResource())
        // a group's features show once it is expanded
        host.scrollTo("Resources")
        // Before the group is tapped, its features' rows have no height, so drawerTexts leaves
        // them out.
        assertFalse(host.drawerTexts().contains("Handbook"))
        host.tapRow("Resources")
        assertTrue(host.drawerTexts().containsAll(listOf("Handbook", "Blog")))

        host.tapRow("Links")
        assertTrue(host.screen() is UrlListFragment)
        host.openDrawer()
        drawer.scrollToPosition(0)
        host.runUntilIdle()
        host.current.findViewById<View>(R.id.menu_inbox_button).performClick()
        host.runUntilIdle()
        assertTrue(host.screen() is NotificationsFragment)

        host.openDrawer()
        drawer.scrollToPosition(0)
        host.runUntilIdle()
        host.tap("Sign in")
        // Signing in moves to another activity, not to a fragment, so the current activity is
        // checked instead of the screen.
        assertTrue(host.current is FactsAuthActivity)
    }
}
