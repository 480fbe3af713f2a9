/*
 * Checks signing in to the school account and out again, a refused district, refreshing a
 * short-lived token and a session the server revokes. signedIn reads AuthStateManager's current
 * state anew on each use. The server's "school" record holds the sessions, so the tests can count
 * or empty them.
 */
package com.renbera.modules.factsfamily

import com.renbera.AppHost
import com.renbera.general.home.HomeActivity
import com.renbera.modules.factsfamily.api.AuthStateManager
import com.renbera.modules.profile.openDrawer
import com.renbera.modules.profile.openTile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class SchoolSignInJobTest {
    private lateinit var host: AppHost

    private val signedIn get() = AuthStateManager(host.context).current.isAuthorized

    @Before
    fun setUp() {
        host = AppHost()
        host.launchHome()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun signsInFromTheDrawerAndOut() {
        // signInToSchool returns the activity that shows after sign-in.
        assertTrue(host.signInToSchool() is HomeActivity)
        assertTrue(signedIn)
        host.openTile("Announcements")
        assertTrue("Sample Academy" in host.texts())
        host.openDrawer()
        // Signing out from the drawer clears the authorization, and the drawer offers Sign in
        // again.
        host.tap("Sign out")
        assertFalse(signedIn)
        assertTrue("Sign in" in host.texts())
    }

    @Test
    fun anAccountOfAnotherDistrictIsRefused() {
        host.signInToSchool("visitor", "cedar9")
        assertTrue("District code not recognized" in host.texts())
        // turned while it shows, the message stays, and Dismiss closes the sign-in
        val signIn = host.activities.last().recreate()
        host.runUntilIdle()
        assertTrue("District code not recognized" in host.texts())
        host.tap("Dismiss")
        assertTrue(signIn.get().isFinishing)
        assertFalse(signedIn)
    }

    @Test
    fun aShortLivedTokenIsRefreshedBeforeACall() {
        host.signInToSchool("kim", "aspen4")
        host.openTile("Announcements")
        assertTrue("Science fair" in host.texts())
        // the code's exchange, then refreshes (each ends the session of the token before)
        assertTrue(host.server.requests.count { it.path == "/accounts/connect/token" } > 1)
        // One session remains, because each refresh ends the session of the token before it.
        assertEquals(1, host.server.records.getValue("school").getAsJsonArray("sessions").size())
    }

    @Test
    fun aRevokedSessionSignsOutAndAsksAgain() {
        host.signInToSchool()
        // Emptying the sessions means the server no longer accepts the app's token.
        host.server.records.getValue("school").getAsJsonArray("sessions").removeAll { true }
        val pages = host.outsideIntents.size
        host.openTile("Announcements")
        assertFalse(signedIn)
        // The failed call signs the user out and opens the sign-in page outside the app once more.
        assertEquals(pages + 1, host.outsideIntents.size)
    }
}
