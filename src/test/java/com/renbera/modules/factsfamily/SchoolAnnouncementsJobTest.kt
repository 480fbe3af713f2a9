/*
 * Tests school announcements after signing in to the school with a login and password and opening
 * the tile. Assertions read every visible text from the host. A header choice is changed by
 * tapping the value shown and then the new one: type ("School" or "Class"), student, or school.
 * The detail test finds the web view by walking the whole window.
 */
package com.renbera.modules.factsfamily

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.renbera.AppHost
import com.renbera.modules.factsfamily.announcements.view.fragments.AnnouncementDetailFragment
import com.renbera.modules.profile.openTile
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
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SchoolAnnouncementsJobTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        // Every test starts from home before signing in.
        host.launchHome()
    }

    @After
    fun tearDown() = host.close()

    /**
     * The defaults sign in the account with announcements; aPastDueAccountIsLocked passes the
     * "ortiz" account instead.
     */
    private fun openAnnouncements(login: String = "lane", password: String = "maple7") {
        host.signInToSchool(login, password)
        host.openTile("Announcements")
    }

    @Test
    fun schoolAndClassAnnouncementsAreListedByType() {
        openAnnouncements()
        assertTrue(host.texts().containsAll(listOf("District closed Monday", "Science fair")))
        // Neither "Book week", which belongs to Sample Elementary, nor "Old notice" may be listed
        // at first.
        assertFalse(host.texts().any { it in listOf("Book week", "Old notice") })
        host.tap("School")
        host.tap("Class")
        assertTrue("Quiz on Tuesday" in host.texts())
        assertFalse("Library visit" in host.texts())
    }

    @Test
    fun theHeaderPicksTheStudentAndTheSchool() {
        openAnnouncements()
        host.tap("School")
        host.tap("Class")
        // Switching the student to Ben swaps in his class announcement and drops the other
        // student's.
        host.tap("Ben")
        assertTrue("Library visit" in host.texts())
        assertFalse("Quiz on Tuesday" in host.texts())
        host.tap("Class")
        host.tap("School")
        host.tap("Sample Academy")
        host.tap("Sample Elementary")
        // Switching to Sample Elementary shows its "Book week" alongside the district closure and
        // drops the Academy's science fair.
        assertTrue(host.texts().containsAll(listOf("District closed Monday", "Book week")))
        assertFalse("Science fair" in host.texts())
    }

    @Test
    fun oneAnnouncementOpensInFull() {
        openAnnouncements()
        host.tap("District closed Monday")
        assertTrue(host.screen() is AnnouncementDetailFragment)
        val web = webView(host.current.window.decorView)!!
        // The detail page loads the announcement's HTML body as data.
        assertEquals("<p>All schools close for the <b>holiday</b>.</p>", shadowOf(web).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun aPastDueAccountIsLocked() {
        openAnnouncements("ortiz", "birch2")
        assertTrue(host.texts().any { "past due" in it })
    }

    /**
     * Depth-first search of the view tree that returns the first WebView, or null if there is
     * none.
     */
    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
