/*
 * Checks the school attendance list: filtering by term, class and code, switching students with a
 * swipe of the slider or a tap, and a school that has attendance turned off. The tests run in
 * Robolectric's native graphics mode. setUp launches home, and each test signs in and opens the
 * Attendance tile before it reads the rows.
 */
package com.renbera.modules.factsfamily

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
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

    /** Drags the student slider left by one student, as a finger does, and lets it settle. */
    private fun swipeSliderToTheNextStudent() {
        // Real touch events are used instead of a scroll call, because SliderLayoutManager reports
        // a selection only after a scroll that began with a drag comes to rest.
        val slider = host.current.findViewById<RecyclerView>(R.id.studentSliderRV)
        // One step is the width of the first item. Ten moves, 30 ms apart, carry the finger from
        // the centre one step to the left, and it lifts at 330 ms.
        val step = slider.getChildAt(0).width.toFloat()
        val x = slider.width / 2f
        val down = SystemClock.uptimeMillis()
        // Every event shares the down time and touches at half the slider's height.
        fun touch(action: Int, at: Float, time: Long) = slider.dispatchTouchEvent(MotionEvent.obtain(down, time, action, at, slider.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, x, down)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, x - step * i / 10, down + i * 30L)
        touch(MotionEvent.ACTION_UP, x - step, down + 330L)
        host.runUntilIdle()
    }

    @Test
    fun attendanceIsListedByTermClassAndCode() {
        host.signInToSchool()
        host.openTile("Attendance")
        // With all terms selected, the records come newest first.
        assertEquals(listOf("02/03/25", "Algebra II", "E", "10/09/24", "Biology", "T", "10/02/24", "Algebra II", "A"), rows())
        host.choose(R.id.term_selector, "Fall")
        assertEquals(listOf("10/09/24", "Biology", "T", "10/02/24", "Algebra II", "A"), rows())
        host.choose(R.id.class_selector, "Algebra II")
        assertEquals(listOf("10/02/24", "Algebra II", "A"), rows())
        // The class filter stays on Algebra II. With every term and only Excused codes, one record
        // is left.
        host.choose(R.id.term_selector, "All")
        host.choose(R.id.code_selector, "Excused")
        assertEquals(listOf("02/03/25", "Algebra II", "E"), rows())
        // a swipe of the slider to the next student shows his attendance
        swipeSliderToTheNextStudent()
        // The next student has no records that pass the filters.
        assertEquals(listOf("No attendance records found."), rows())
    }

    @Test
    fun aStudentWithoutRecordsAndASchoolWithoutAttendance() {
        host.signInToSchool()
        host.openTile("Attendance")
        host.tap("Ben")
        assertEquals(listOf("No attendance records found."), rows())
        host.choose(R.id.school_selector, "Sample Elementary")
        // A school without attendance gives its own message instead of the empty list.
        assertEquals(listOf("Attendance has not been enabled by your school."), rows())
    }
}
