/*
 * Signs in and walks the Schedule tile: the default day's periods, another day, the schedule
 * details and the enrolled courses screen, each checked as an exact list of texts following a
 * header text.
 */
package com.renbera.modules.factsfamily

import com.renbera.AppHost
import com.renbera.modules.factsfamily.studentschedule.fragment.EnrolledCoursesFragment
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
class SchoolScheduleJobTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        // Sign-in is left to the test itself.
        host.launchHome()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theScheduleByDayWithDetailsAndEnrolledCourses() {
        host.signInToSchool()
        host.openTile("Schedule")
        // Both day labels come first, then Monday's periods as six texts each, from the period
        // label through the teacher's name.
        assertEquals(listOf("Monday", "Tuesday", "Period 1", "8:00-8:50", "Algebra II", "ALG2-01", "101", "R. Moss", "Period 2", "9:00-9:50", "Biology", "BIO-02", "212", "J. Wren"),
            host.texts().dropWhile { it != "Monday" })
        host.tap("Tuesday")
        // drop(1) removes the Tuesday label itself; Tuesday shows a single period.
        assertEquals(listOf("Period 1", "8:00-8:50", "Biology", "BIO-02", "Lab 2", "J. Wren"), host.texts().dropWhile { it != "Tuesday" }.drop(1))
        host.tap("Schedule details")
        // Values follow the Year / term label; take(8) stops the comparison after the locker
        // entries.
        assertEquals(listOf("2023-2024 Q3", "Grade", "11", "Homeroom", "R. Moss (204)", "Lockers", "#12", "4-18-32"), host.texts().dropWhile { it != "Year / term" }.drop(1).take(8))

        host.tap("Enrolled courses")
        assertTrue(host.screen() is EnrolledCoursesFragment)
        // Everything from the Regular label to the end must match, so both courses and nothing
        // after them.
        assertEquals(listOf("Regular", "Algebra II", "ALG2-01", "101", "R. Moss", "Biology", "BIO-02", "212", "J. Wren"), host.texts().dropWhile { it != "Regular" })
    }
}
