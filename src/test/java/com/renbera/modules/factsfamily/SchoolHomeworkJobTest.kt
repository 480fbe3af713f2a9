/*
 * Checks the Homework and Lesson Plans tiles after signing in: each test opens a tile and compares
 * the listed course, title and note texts against expected lists, then changes sort order, class
 * filter or week, or taps an attachment. The list helper trims every screen text, skips past a
 * given header text and keeps only strings found in titles, so dates and other labels drop out of
 * the comparisons.
 */
package com.renbera.modules.factsfamily

import android.content.Intent
import android.view.View
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.profile.openTile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SchoolHomeworkJobTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        host.launchHome()
        host.signInToSchool()
    }

    @After
    fun tearDown() = host.close()

    /**
     * Filter used by list: only these strings survive, so a text missing from this set can never
     * appear in any expected list.
     */
    private val titles = setOf("Algebra II", "Biology", "Quadratics set", "Read chapter 7", "Lab report", "Calculators allowed", "Completing the square", "square.pdf", "Mitosis")

    /** The subjects, titles and notes listed after a text of the screen. */
    private fun list(after: String) = host.texts().map { it.trim() }.dropWhile { it != after }.drop(1).filter { it in titles }

    @Test
    fun homeworkByWeekDateSubjectAndClass() {
        host.openTile("Homework")
        assertTrue("3/4/2024 - 3/10/2024" in host.texts())
        assertEquals(listOf("Algebra II", "Quadratics set", "Biology", "Read chapter 7", "Algebra II", "Calculators allowed",
            "Algebra II", "Quadratics set", "Biology", "Read chapter 7"), list("Date"))
        host.choose(R.id.sort_selector, "Subject")
        // Sorted by subject each course appears once followed by its entries, while sorted by date
        // a course repeats under each day it has entries.
        assertEquals(listOf("Algebra II", "Quadratics set", "Calculators allowed", "Quadratics set", "Biology", "Read chapter 7", "Read chapter 7"), list("All Classes"))
        host.choose(R.id.filter_selector, "Biology")
        // The first kept text after the Class label is dropped before comparing, leaving only the
        // Biology group.
        assertEquals(listOf("Biology", "Read chapter 7", "Read chapter 7"), list("Class").drop(1))
        // previous_term steps back one week: the header range moves from 3/4-3/10 to 2/26-3/3, and
        // the Biology filter still applies to the new week.
        host.current.findViewById<View>(R.id.previous_term).performClick()
        host.runUntilIdle()
        assertTrue("2/26/2024 - 3/3/2024" in host.texts())
        assertEquals(listOf("Biology", "Lab report", "Lab report"), list("Class").drop(1))
    }

    @Test
    fun lessonPlansOfTheWeekOpenTheirAttachments() {
        host.openTile("Lesson Plans")
        assertTrue("3/4/2024 - 3/10/2024" in host.texts())
        assertEquals(listOf("Algebra II", "Completing the square", "square.pdf", "Biology", "Mitosis"), list("Date"))
        host.tap("square.pdf")
        // Tapping the attachment hands a VIEW intent to another app; the last such intent the host
        // recorded must carry the server's /facts-web/square address.
        assertEquals(System.getProperty("renbera.server") + "/facts-web/square", host.outsideIntents.last { it.action == Intent.ACTION_VIEW }.dataString)
    }
}
