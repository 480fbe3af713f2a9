/*
 * Checks the behavior tile's list after school sign-in. The texts after the "Points" header give
 * each event's date, reason and points, then the totals for merits and demerits. Tapping header
 * values changes the term, student or school. An empty term, or a school without the feature,
 * leaves a message as the last text.
 */
package com.renbera.modules.factsfamily

import com.google.gson.JsonPrimitive
import com.renbera.AppHost
import com.renbera.modules.profile.openTile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SchoolBehaviorJobTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        host.launchHome()
    }

    @After
    fun tearDown() = host.close()

    /** The rows and totals under the list's header. */
    private fun rows() = host.texts().dropWhile { it != "Points" }.drop(1)

    @Test
    fun eventsMeritsAndDemeritsByTerm() {
        host.signInToSchool()
        host.openTile("Behavior")
        // A total with no demerits shows "-" instead of 0.
        assertEquals(listOf("03/14/2025", "Science fair volunteer", "3", "Total merits", "3", "Total demerits", "-"), rows())
        host.tap("Spring")
        host.tap("Fall")
        // A demerit row shows -1, yet the demerit total counts it as 1.
        assertEquals(listOf("10/04/2024", "Helped a classmate", "2", "11/20/2024", "Late to class", "-1", "Total merits", "2", "Total demerits", "1"), rows())
        host.tap("Ben")
        // Ben has no events in Fall, so only the message remains.
        assertEquals("No behavior events for this term.", host.texts().last())
    }

    @Test
    fun aNotEnabledErrorGoesWhenAnotherSchoolAnswers() {
        // the first school by name has not enabled behavior; the other one has
        val (academy, elementary) = host.server.records.getValue("school").getAsJsonArray("schools").map { it.asJsonObject.getAsJsonArray("features") }
        academy.remove(JsonPrimitive("BEHAVIOR"))
        elementary.add("BEHAVIOR")
        host.signInToSchool()
        host.openTile("Behavior")
        // The error is shown for the first school; choosing the other school replaces it with the
        // empty-term message.
        assertEquals("Behavior has not been enabled by your school.", host.texts().last())
        host.tap("Sample Academy")
        host.tap("Sample Elementary")
        assertEquals("No behavior events for this term.", host.texts().last())
    }
}
