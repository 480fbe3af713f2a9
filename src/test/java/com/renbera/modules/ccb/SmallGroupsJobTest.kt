/*
 * Runs the small-groups search against the "ccb" part of the server's content record. The tests
 * cover listing groups, narrowing by area, type and day, the results and details screens, mailing
 * a group's leader, and a login the server refuses. Activities are recreated while the area picker
 * or an empty result is showing, which checks what survives a rotation. Because ccb reads the live
 * record, editing it before launchHome changes what the server answers.
 */
package com.renbera.modules.ccb

import android.content.Intent
import android.view.View
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.ccb.fragment.CCBGroupsFragment
import com.renbera.modules.ccb.smallgroups.CCBGroupDetailsFragment
import com.renbera.modules.ccb.smallgroups.CCBGroupSearchResultFragment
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
class SmallGroupsJobTest {
    private lateinit var host: AppHost

    private val ccb get() = host.server.records.getValue("content").getAsJsonObject("ccb")

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun aSearchNarrowedByAreaFindsItsGroupsAndALeaderCanBeMailed() {
        host.launchHome()
        host.tap("Small Groups")
        assertTrue(host.screen() is CCBGroupsFragment)
        // The first screen lists every group together with the filter buttons.
        assertTrue(host.texts().containsAll(listOf("North Side Bible Study", "Downtown Young Adults", "Morning Psalms", "by Area", "by Type")))

        host.tap("by Area")
        assertTrue(host.texts().containsAll(listOf("Select Area", "North Side", "Downtown")))
        // turned while the picker shows: the screen comes back without it, and it opens again
        host.activities.last().recreate()
        host.runUntilIdle()
        assertTrue(host.screen() is CCBGroupsFragment && "Select Area" !in host.texts())
        host.tap("by Area")
        host.tap("Downtown")
        assertTrue(host.texts().contains("Downtown"))
        // The search button is clicked by its id, not found by a text.
        host.screen()!!.requireView().findViewById<View>(R.id.groupsearch_button).performClick()
        host.runUntilIdle()
        assertTrue(host.screen() is CCBGroupSearchResultFragment)
        var texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Downtown Young Adults", "Morning Psalms")) && "North Side Bible Study" !in texts)
        // The chosen area is sent as area_id=2 in the last group_search request, and the request
        // carries Basic authorization.
        val search = host.server.requests.last { it.path!!.startsWith("/ccb/api.php?srv=group_search") }
        assertTrue(search.path!!.contains("area_id=2"))
        assertTrue(search.getHeader("Authorization")!!.startsWith("Basic "))

        host.tap("Downtown Young Adults")
        assertTrue(host.screen() is CCBGroupDetailsFragment)
        texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Young Adults", "Downtown", "Thursday", "Evening", "Sam Okafor")))
        host.tap("Sam Okafor")
        // Tapping the leader hands a send intent out of the app. The checks cover its action, its
        // single recipient and a subject made of "Re: " followed by the group's name.
        val mail = host.outsideIntents.last()
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("sam.okafor@church.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Re: Downtown Young Adults", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun aSearchWithoutMatchesSaysSo() {
        host.launchHome()
        host.tap("Small Groups")
        // The type filter and the day filter together match no group in the records.
        host.tap("by Type")
        host.tap("Young Adults")
        host.tap("by Day")
        host.tap("Tuesday")
        host.screen()!!.requireView().findViewById<View>(R.id.groupsearch_button).performClick()
        host.runUntilIdle()
        // The texts come from the app's string resources, so the check follows any change to their
        // wording.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf(host.context.getString(R.string.no_results_text), host.context.getString(R.string.no_results_subtext))))
        // turned while it shows, it still says so
        host.activities.last().recreate()
        host.runUntilIdle()
        // After recreation the empty result is still shown, not the search form.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf(host.context.getString(R.string.no_results_text), host.context.getString(R.string.no_results_subtext))))
    }

    @Test
    fun wrongCredentialsGiveNoGroups() {
        // Changing the stored password makes the server refuse the app's login. The screen then
        // shows a toast and no groups.
        ccb.getAsJsonArray("logins")[0].asJsonObject.addProperty("password", "changed")
        host.launchHome()
        host.tap("Small Groups")
        assertEquals("Unable to retrieve groups.", ShadowToast.getTextOfLatestToast())
        assertTrue(host.texts().none { it == "Morning Psalms" })
    }
}
