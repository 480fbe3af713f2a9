/*
 * Launches the app in its host with the first-run introduction marked as seen, and checks where
 * the launch ends for three server setups. The setups are the records as they come, a higher
 * configured version, and an app id the setup fails for. Each test edits the platform record
 * through app before launching, and setUp and tearDown give every test a fresh host.
 */
package com.renbera.general

import android.content.Context
import com.renbera.AppHost
import com.renbera.general.appsetup.LaunchActivity
import com.renbera.general.appsetup.LaunchFragment
import com.renbera.general.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Fixes the screen's width, height and density for every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStartTest {
    private lateinit var host: AppHost

    /**
     * Each use reads the first app of the platform record, so changes made through it are changes
     * to the server's records in place.
     */
    private val app get() = host.server.records.getValue("platform").getAsJsonArray("apps")[0].asJsonObject

    @Before
    fun setUp() {
        host = AppHost()
        // Written with commit, which is synchronous, so the flag is stored before the launch reads
        // it.
        host.context.getSharedPreferences("${host.context.packageName}.prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("pref_key_onboarding", true).commit()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun startReachesHomeWithTheTilesOfTheSetup() {
        val screen = host.launch()
        assertTrue(screen is HomeActivity)
        val titles = app.getAsJsonArray("features").map { it.asJsonObject.get("title").asString }
        // Only the first nine of each list are compared, so features and texts beyond those nine
        // are not checked.
        assertEquals(titles.take(9), host.texts().take(9))
        assertTrue(host.server.requests.any { it.path == "/api/system/app/setup" && it.getHeader("X-A3-ClientId") == "729" })
        // a new device is named by its Firebase installation id (22 characters)
        val identifier = host.server.requests.first { it.path == "/api/system/app/setup" }.getHeader("X-A3-Identifier")!!
        // The identifier is the assertion's message, so a failure shows the value that did not
        // match.
        assertTrue(identifier, identifier.matches(Regex("[\\w-]{22}")))
    }

    @Test
    fun aNewerSupportedVersionTakesTheForcedUpdatePath() {
        // Raises the configured Android version to 49.7.0, above the 49.6.0 this build shows in
        // its footer, which holds the launch at the update gate.
        app.getAsJsonObject("configuration").getAsJsonObject("versions")
            .getAsJsonObject("androidVersionConfig").addProperty("version", "49.7.0")
        val screen = host.launch()
        assertTrue(screen is LaunchActivity)
        // the update gate holds the launch: no profile is looked up and home is not reached
        assertTrue((host.screen() as LaunchFragment).viewModel.isUpdateNeeded())
        assertTrue(host.server.requests.none { it.path!!.startsWith("/api/v1/enduser") })
        assertEquals(listOf("Powered by our app platform \u2022 49.6.0"), host.texts())
    }

    @Test
    fun aFailedSetupShowsTheErrorDialog() {
        // Changes the app id in the records to 730, which this test expects the setup to fail for.
        app.addProperty("id", "730")
        val screen = host.launch()
        assertTrue(screen is LaunchActivity)
        val texts = host.texts()
        // The texts are the failure message, so a missing title or message shows everything that
        // was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf(host.context.getString(R.string.error_title), host.context.getString(R.string.app_setup_failed))))
    }
}
