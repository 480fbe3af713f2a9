/*
 * Drives the home grid: its layout from the setup, opening a tile, refreshing by a pull, a feature
 * that requires a profile, and a failed refresh. pullToRefresh sends a synthetic drag to the
 * refresh layout. If that leaves the layout refreshing, it calls the layout's listener by
 * reflection, then lets the host run until idle. Tests change the platform record between actions,
 * so the launch sees the original setup and a later refresh sees the edits.
 */
package com.renbera.general

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renbera.AppHost
import com.renbera.general.home.HomeFragment
import com.renbera.modules.profile.fragment.ProfileFragment
import com.renbera.modules.profile.openTile
import com.renbera.modules.urllist.UrlListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Pulls a list down as a finger does, past the refresh distance, and lets go. The spinner's
 * animation, which ends by calling the refresh listener, runs on drawn frames, which Robolectric
 * does not draw: its end is handed on here.
 */
fun AppHost.pullToRefresh(id: Int) = current.findViewById<SwipeRefreshLayout>(id).let { layout ->
    val t = SystemClock.uptimeMillis()
    // The finger goes down at y 10 along the layout's middle, moves in 15 steps of 60 to y 900 at
    // event times 60 ms apart, and lifts there at 1000 ms: an 890-pixel drag.
    val x = layout.width / 2f
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
    for (y in 60..900 step 60) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 900f, 0))
    // Runs only when the gesture left the layout refreshing. The private mListener field holds the
    // listener the app set, and calling it does what the ended animation would.
    if (layout.isRefreshing) (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    runUntilIdle()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class HomeJobTest {
    private lateinit var host: AppHost

    private val app get() = host.server.records.getValue("platform").getAsJsonArray("apps")[0].asJsonObject
    /**
     * Looked up in the current activity on each use, so it follows whichever activity is in front.
     */
    private val grid get() = host.current.findViewById<RecyclerView>(R.id.home_recyclerview)

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theTilesFollowTheLayoutStyleOpenTheirFeatureAndRefresh() {
        host.launchHome()
        // the "tile" style: a vertical grid of the setup's three columns
        (grid.layoutManager as GridLayoutManager).let { assertEquals(listOf(3, RecyclerView.VERTICAL), listOf(it.spanCount, it.orientation)) }
        // Opening the Links tile records activity, and the last entry in the platform's activity
        // record names module 1002.
        host.openTile("Links")
        assertTrue(host.screen() is UrlListFragment)
        assertEquals("1002", host.server.records.getValue("platform").getAsJsonArray("activity").last().asJsonObject.get("module_id").asString)
        (host.current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.runUntilIdle()

        // the platform changes the setup: pulling the grid down shows it
        app.getAsJsonArray("features")[0].asJsonObject.addProperty("title", "Our Website")
        // Switching the style to horizontal is what the orientation check after the refresh looks
        // for.
        app.getAsJsonObject("configuration").getAsJsonObject("layout").addProperty("style", "horizontal")
        host.pullToRefresh(R.id.home_refresh_layout)
        // One setup request at launch and one for this pull make two.
        assertEquals(2, host.server.requests.count { it.path == "/api/system/app/setup" })
        assertEquals("Our Website", host.texts().first())
        assertEquals(RecyclerView.HORIZONTAL, (grid.layoutManager as GridLayoutManager).orientation)
        // and again in that layout
        host.pullToRefresh(R.id.home_refresh_layout)
        // Three in all: the launch and two pulls.
        assertEquals(3, host.server.requests.count { it.path == "/api/system/app/setup" })
    }

    @Test
    fun aFeatureThatNeedsAProfileOffersToCreateOne() {
        host.launchHome()
        host.tap("Check-in")
        // OK in the dialog that Check-in raises leads to the profile screen.
        host.tap("OK")
        assertTrue(host.screen() is ProfileFragment)
        assertTrue(host.texts().contains("Create your profile"))
    }

    @Test
    fun aFailedRefreshKeepsTheTilesAndSaysSo() {
        host.launchHome()
        // Changed after launch, so only the refresh meets the failing id 730.
        app.addProperty("id", "730")
        host.pullToRefresh(R.id.home_refresh_layout)
        assertEquals("Cannot get app setup!", ShadowToast.getTextOfLatestToast())
        assertTrue(host.screen() is HomeFragment)
        // The first tile still shows Website, its title from the launch's setup.
        assertEquals("Website", host.texts().first())
    }
}
