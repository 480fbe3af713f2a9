/*
 * Tests the search that a container build shows when no app is linked to the device. It covers
 * finding an app by name and loading its setup, listing nearby apps by distance, and handling no
 * match and a failed search. setUp edits the platform record before launch. search types into the
 * field, fires the keyboard's search action and idles so the results are on screen.
 */
package com.renbera.modules.appsearch

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.general.home.HomeActivity
import com.renbera.modules.appsearch.view.AppSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppSearchJobTest {
    private lateinit var host: AppHost

    /**
     * Read from the server's records on each use, so edits through it change them in place.
     */
    private val platform get() = host.server.records.getValue("platform")

    /** Types the text into the search field and presses the keyboard's search key. */
    private fun search(text: String) {
        // Focus, then the text, then the search action, in the order a user's typing gives.
        // onEditorAction runs the field's editor-action listener.
        host.current.findViewById<EditText>(R.id.app_search_field).apply { requestFocus(); setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        host.runUntilIdle()
    }

    @Before
    fun setUp() {
        host = AppHost()
        // this build is a container app, and no app is linked to the device's address
        platform.getAsJsonArray("apps")[0].asJsonObject.getAsJsonObject("configuration").addProperty("applicationType", "container")
        platform.getAsJsonArray("linkedApps").remove(0)
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theUserFindsTheirAppByNameAndItLoads() {
        host.launchReturning()
        assertTrue(host.current is AppSearchActivity)
        search("academy")
        // Each result shows its name and then its place, at the end of the screen's texts. Both
        // names contain Academy with a capital while the query is lowercase, so the match ignores
        // case.
        assertEquals(listOf("North Hills Academy", "Little Rock, AR", "Lakeside Academy", "Conway, AR"), host.texts().takeLast(4))

        host.tap("Lakeside Academy")
        // Up to three idle passes, stopping early once home is in front.
        repeat(3) { if (host.current !is HomeActivity) host.runUntilIdle() }
        assertTrue(host.current is HomeActivity)
        // Choosing the app loads that app's setup, and the request carries its client id, 732.
        assertTrue(host.server.requests.any { it.path == "/api/system/app/setup" && it.getHeader("X-A3-ClientId") == "732" })
        // Home shows the chosen app's tiles, not the tiles of the build's own app.
        assertEquals(listOf("Lakeside Lunch Menu", "Lakeside Inbox"), host.texts().take(2))
    }

    @Test
    fun nearbyAppsAreListedNearestFirstWithTheirDistance() {
        // the device's address is placed near Conway
        platform.getAsJsonArray("locations")[0].asJsonObject.apply { addProperty("latitude", 35.0); addProperty("longitude", -92.45) }
        host.launchReturning()
        host.tap(host.context.getString(R.string.near_me_button))
        // Nearest first: each result's distance comes before its name and place, so 6.1 mi comes
        // before 14.2 mi.
        assertEquals(listOf("6.1 mi", "Lakeside Academy", "Conway, AR", "14.2 mi", "North Hills Academy", "Little Rock, AR"), host.texts().takeLast(6))
    }

    @Test
    fun noMatchOrAFailedSearchIsShown() {
        host.launchReturning()
        search("Riverside")
        assertTrue(host.texts().contains(host.context.getString(R.string.no_results_text)))
        // With the server shut down, the next search fails and shows the generic error toast.
        host.server.shutdown()
        search("Lakeside")
        assertEquals(host.context.getString(R.string.app_search_generic_error_message), ShadowToast.getTextOfLatestToast())
    }
}
