/*
 * Checks the welcome screen shown on a first start: where its two buttons lead, that the header
 * stays hidden while it shows, and when it is skipped. start() launches and then waits for home,
 * and back() presses back and waits. The second test runs three AppHost instances one after
 * another, closing each before making the next. Whatever one start leaves stored decides what the
 * next start shows.
 */
package com.renbera.modules.onboarding

import android.view.View
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.general.home.HomeActivity
import com.renbera.general.home.HomeFragment
import com.renbera.modules.onboarding.fragment.OnboardingFragment
import com.renbera.modules.profile.fragment.ProfileFragment
import com.renbera.modules.profile.onDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class OnboardingJobTest {
    private lateinit var host: AppHost

    /** Starts the app and runs until home (the first start in a JVM can pause longer than a quiet spell). */
    private fun start() {
        host.launch()
        // Up to three more idle passes, each skipped once the current activity is HomeActivity; if
        // home never comes, the screen assertions that follow fail.
        repeat(3) { if (host.current !is HomeActivity) host.runUntilIdle() }
    }

    private fun back() {
        host.current.onBackPressed()
        host.runUntilIdle()
    }

    /**
     * Read anew on each access, so it always reflects the current activity.
     */
    private val header get() = host.current.findViewById<View>(R.id.header_container).visibility

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theFirstStartWelcomesAndLeadsToTheProfile() {
        start()
        assertTrue(host.screen() is OnboardingFragment)
        assertTrue(host.texts().containsAll(listOf("Welcome!", "Create profile", "No thanks")))
        assertEquals(View.GONE, header)
        host.tap("Create profile")
        assertTrue(host.screen() is ProfileFragment)
        assertTrue(host.texts().contains("Create your profile"))
        // the welcome is left behind: back goes home
        back()
        assertTrue(host.screen() is HomeFragment)
        assertEquals(View.VISIBLE, header)
    }

    @Test
    fun theWelcomeIsShownOnceAndNotToAUserWithAProfile() {
        start()
        host.tap("No thanks")
        assertTrue(host.screen() is HomeFragment)
        assertEquals(View.VISIBLE, header)
        // Closing here and starting a new host restarts the app; what the first start stored is
        // what sends the second start straight home.
        host.close()

        host = AppHost()
        start()
        assertTrue(host.screen() is HomeFragment)
        host.close()

        host = AppHost()
        // The preferences file is cleared, so the welcome would show again. onDevice then writes
        // into the same file the identifier of a device that already has a profile. commit writes
        // synchronously, so both changes are in place before start.
        host.context.getSharedPreferences("${host.context.packageName}.prefs", 0).edit().clear().commit()
        host.onDevice("device-ann")
        start()
        assertTrue(host.screen() is HomeFragment)
    }
}
