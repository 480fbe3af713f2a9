/*
 * Drives the gradebook tile end to end through an AppHost: each test starts from home, signs in to
 * the school and opens the Gradebook tile, then taps texts and checks the fragment reached and the
 * texts shown. The webPage extension walks the current window's view tree depth-first for the
 * first WebView and reads the address Robolectric recorded as last loaded, so progress-report
 * checks compare addresses rather than rendered pages. Each test gets a fresh host in setUp and
 * closes it in tearDown, so no state carries between tests.
 */
package com.renbera.modules.factsfamily

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.gson.JsonPrimitive
import com.renbera.AppHost
import com.renbera.modules.factsfamily.gradebook.fragments.ClassDetailFragment
import com.renbera.modules.factsfamily.gradebook.fragments.GradeDetailFragment
import com.renbera.modules.factsfamily.gradebook.fragments.GradebookStandardFragment
import com.renbera.modules.factsfamily.gradebook.fragments.ProgressReportFragment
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
import org.robolectric.annotation.GraphicsMode

/** The address the screen's web page was loaded from. */
fun AppHost.webPage(): String? {
    // Depth-first, children in index order: returns the view itself if it is a WebView, else the
    // first WebView found under a ViewGroup, or null for a leaf that is neither.
    fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // Null when the window holds no WebView, which makes the callers' !! fail the test.
    return find(current.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
}

/**
 * Robolectric runs each test on a 411x891dp xhdpi screen with native graphics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SchoolGradebookJobTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        host.launchHome()
        host.signInToSchool()
        host.openTile("Gradebook")
    }

    @After
    fun tearDown() = host.close()

    /** Chooses the Fall term in the term selector (the school's default term is Spring). */
    private fun chooseFall() = host.tap("Spring").let { host.tap("Fall") }

    @Test
    fun aTermsCoursesOpenToAnAssignmentsGrade() {
        // takeLast(3) ties the check to the end of the screen's texts: in the default term the
        // last course row is Algebra II, R. Moss, A-.
        assertEquals(listOf("Algebra II", "R. Moss", "A-"), host.texts().takeLast(3))
        chooseFall()
        // After switching to Fall the same course shows B+ and a second course follows it, so the
        // trailing list grows from three texts to six.
        assertEquals(listOf("Algebra II", "R. Moss", "B+", "Biology", "J. Wren", "A"), host.texts().takeLast(6))

        host.tap("Algebra II")
        assertTrue(host.screen() is ClassDetailFragment)
        host.tap("Homework")
        // Rows start after the Grade column header: dropWhile skips to it, drop(1) removes the
        // header itself, and take(6) keeps two rows of date, title and grade.
        assertEquals(listOf("03/01/24", "Quadratics set", "A", "03/08/24", "Factoring drill", "B"), host.texts().dropWhile { it != "Grade" }.drop(1).take(6))
        host.tap("Quadratics set")
        assertTrue(host.screen() is GradeDetailFragment)
        // dropWhile keeps the Points label, so the six texts are three label-value pairs.
        assertEquals(listOf("Points", "19", "Max", "20", "Due", "03/07/24"), host.texts().dropWhile { it != "Points" }.take(6))
    }

    @Test
    fun aStandardsAssignmentsAndTheProgressReport() {
        chooseFall()
        host.tap("Algebra II")
        host.tap("Standards Mastery")
        host.tap("Solve quadratic equations")
        assertTrue(host.screen() is GradebookStandardFragment)
        assertEquals(listOf("03/01/24", "Quadratics set", "4", "03/15/24", "Unit 3 test", "3"), host.texts().takeLast(6))

        // runUntilIdle lets the back navigation finish before the next tap looks for View Progress
        // Report.
        host.current.onBackPressed()
        host.runUntilIdle()
        host.tap("View Progress Report")
        assertTrue(host.screen() is ProgressReportFragment)
        // Only a prefix is compared: the renbera.server address, the progress path and
        // code=PW4417; any query parameters after the & are not checked.
        assertTrue(host.webPage()!!.startsWith(System.getProperty("renbera.server") + "/facts-web/progress?code=PW4417&"))
    }

    @Test
    fun aStudentNoLongerTheParentsIsNotAuthorized() {
        // Removes the number 12 from the first account's students in the server's school record,
        // so the gradebook loaded when Fall is chosen should be refused.
        host.server.records.getValue("school").getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("students").remove(JsonPrimitive(12))
        chooseFall()
        assertTrue("You are not authorized to view this gradebook." in host.texts())
    }
}
