package com.renbera.modules.factsfamily

import com.renbera.AppHost
import com.renbera.general.R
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
class SchoolAttendanceJobTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        host.launchHome()
    }

    @After
    fun tearDown() = host.close()

    /** The rows of the list: date, class and code of each. */
    private fun rows() = host.texts().dropWhile { it != "Code" }.drop(1)

    @Test
    fun attendanceIsListedByTermClassAndCode() {
        host.signInToSchool()
        host.openTile("Attendance")
        // Newest first, in triples of date, class and code.
        assertEquals(listOf("02/03/25", "Algebra II", "E", "10/09/24", "Biology", "T", "10/02/24", "Algebra II", "A"), rows())
        host.choose(R.id.term_selector, "Fall")
        assertEquals(listOf("10/09/24", "Biology", "T", "10/02/24", "Algebra II", "A"), rows())
        host.choose(R.id.class_selector, "Algebra II")
        assertEquals(listOf("10/02/24", "Algebra II", "A"), rows())
        // The class filter stays on Algebra II, so code and class filters combine.
        host.choose(R.id.term_selector, "All")
        host.choose(R.id.code_selector, "Excused")
        assertEquals(listOf("02/03/25", "Algebra II", "E"), rows())
    }

    @Test
    fun aStudentWithoutRecordsAndASchoolWithoutAttendance() {
        host.signInToSchool()
        host.openTile("Attendance")
        host.tap("Ben")
        // The message replaces the rows when the student has no records.
        assertEquals(listOf("No attendance records found."), rows())
        host.choose(R.id.school_selector, "Sample Elementary")
        assertEquals(listOf("Attendance has not been enabled by your school."), rows())
    }
}
