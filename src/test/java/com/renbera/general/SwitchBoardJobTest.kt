/*
 * Checks the developer switchboard in two parts. First, this build does not open it from the
 * version text's long press. Second, opened directly, it lists its flags and writes a switched
 * flag both to preferences and to the flag manager. sheet finds the switchboard fragment by its
 * tag in the current activity, and switchFlag taps a state button in the one list row whose texts
 * include a title.
 */
package com.renbera.general

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renbera.AppHost
import com.renbera.general.home.HomeActivity
import com.renbera.general.switchboard.SwitchBoardFragment
import com.renbera.helpers.SwitchBoardHelper
import com.renbera.helpers.featureflags.FeatureFlagManager
import com.renbera.modules.profile.openDrawer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SwitchBoardJobTest {
    private lateinit var host: AppHost

    /**
     * Null when no fragment with that tag is added, which is how the test tells the sheet is
     * closed.
     */
    private fun sheet() = (host.current as FragmentActivity).supportFragmentManager.findFragmentByTag(SwitchBoardFragment.TAG) as SwitchBoardFragment?
    private val prefs get() = host.context.getSharedPreferences("${host.context.packageName}.prefs", Context.MODE_PRIVATE)

    /** Taps the switch state of the flag row that shows the title. */
    private fun switchFlag(title: String, state: Int) {
        // Only rows currently laid out as children are searched, so the flag must be among them.
        // single fails if the title is in no row or in several.
        val list = sheet()!!.requireView().findViewById<RecyclerView>(R.id.switch_board_recyclerview)
        (0 until list.childCount).map { list.getChildAt(it) }.single { host.texts(it).contains(title) }.findViewById<View>(state).performClick()
        host.runUntilIdle()
    }

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theSwitchboardIsOnlyForDevBuildsAndChangesFlags() {
        host.launchHome()
        host.openDrawer()
        // this build (BuildConfig as committed) is no dev build: the version's long press passes through
        assertFalse(SwitchBoardHelper.isDevBuild())
        val version = host.current.findViewById<View>(R.id.version_text)
        // performLongClick returns false, so no long-click listener took the press.
        assertFalse(version.performLongClick())
        host.runUntilIdle()
        assertNull(sheet())

        // what a dev build's long press does
        (host.current as HomeActivity).onActivateSwitchBoard()
        // Idled so the sheet is added before sheet() looks it up.
        host.runUntilIdle()
        val texts = host.texts(sheet()!!.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Switchboard", "Debug:", "Datadog Logging", "Behavior Flag", "Environment:", "App Environment")))

        switchFlag("Successful Call Logs", R.id.on_state)
        // The on state stores the string "true", and the flag manager reads it back as Boolean
        // true.
        assertEquals("true", prefs.getString("successfulCallLogs", null))
        assertEquals(true, FeatureFlagManager.getFeatureFlagValue("successfulCallLogs"))
        switchFlag("App Environment", R.id.neutral_state)
        // The neutral state of App Environment stores production.
        assertEquals("production", prefs.getString("appEnvironment", null))
    }
}
