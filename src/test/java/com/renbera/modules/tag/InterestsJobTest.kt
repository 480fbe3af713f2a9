/*
 * Checks the interests screen, which is reached from My Profile. setUp launches as device-ann and
 * opens that screen, so each test starts on it. status reads a row's check icon by the drawable
 * resource it was made from. followed gives the set of tag ids that the "shell" record holds as
 * assigned to one end user.
 */
package com.renbera.modules.tag

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.profile.onDevice
import com.renbera.modules.profile.openTile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class InterestsJobTest {
    private lateinit var host: AppHost

    private val shell get() = host.server.records.getValue("shell")
    /**
     * toSet drops order and duplicates, so the assertions compare sets of tag ids.
     */
    private fun followed(userId: String) = shell.getAsJsonArray("tagAssignments").map { it.asJsonObject }
        .filter { it.get("end_user_id").asString == userId }.map { it.get("tag_id").asString }.toSet()

    /** The check icon of a tag's row: locked, not followed (grey) or followed (green). */
    private fun status(title: String): Int {
        val rows = host.current.findViewById<RecyclerView>(R.id.tags_table)
        // first throws when no laid-out row has this title; the safe call skips children without a
        // name view.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.profile_tag_name)?.text == title }
        // createdFromResId comes from Robolectric's drawable shadow and gives the resource the
        // icon was loaded from.
        return shadowOf(row.findViewById<ImageView>(R.id.profile_tag_status).drawable).createdFromResId
    }

    @Before
    fun setUp() {
        host = AppHost()
        host.onDevice("device-ann").launchReturning()
        host.openTile("My Profile")
        host.tap("My Interests")
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theUserSeesTheTagsAndFollowsAndUnfollowsThem() {
        assertTrue(host.texts().containsAll(listOf("Interests", "Athletics", "Youth Ministry", "Faculty")))
        // At the start, Athletics is not followed, Youth Ministry is followed and Faculty is
        // locked.
        assertEquals(listOf(R.drawable.check_grey, R.drawable.check_green, R.drawable.locked_tag), listOf("Athletics", "Youth Ministry", "Faculty").map(::status))

        host.tap("Athletics")
        host.tap("Youth Ministry")
        // Tapping a row toggles it, so one tag assignment is left: the tag just followed.
        assertEquals(setOf("11"), followed("2001"))
        assertEquals(listOf(R.drawable.check_green, R.drawable.check_grey), listOf("Athletics", "Youth Ministry").map(::status))
    }

    @Test
    fun aLockedTagShowsTheSchoolsMessageAndAFailedChangeLeavesTheTag() {
        host.tap("Faculty")
        assertTrue(host.texts().contains("This interest is required by your school."))
        // A locked tag shows the school's message and sends no POST to the tag API.
        assertTrue(host.server.requests.none { it.method == "POST" && it.path!!.startsWith("/api/v1/tags") })

        // the platform no longer has the tag: the change fails and the row can be tapped again
        shell.getAsJsonArray("tags").remove(0)
        // The message dialog is cancelled first, so the next row can be tapped.
        ShadowDialog.getLatestDialog().cancel()
        host.tap("Athletics")
        // The failed follow leaves the assignments as they were, and the row's icon stays grey.
        assertEquals(setOf("12"), followed("2001"))
        assertEquals(R.drawable.check_grey, status("Athletics"))
        val row = host.current.findViewById<RecyclerView>(R.id.tags_table).getChildAt(1)
        // The second laid-out row's loading icon is INVISIBLE again after the failure.
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.tag_loading_icon).visibility)
    }
}
