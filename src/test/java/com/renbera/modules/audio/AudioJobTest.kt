/*
 * Checks the audio screens: a feed's list, an episode played through AudioService's media session
 * and its notification, the drawer's episode row after the app returns from the background, and
 * feeds that are empty or fail. The tests read and edit the host server's records and requests.
 * The shadows in Config replace the media session classes with MediaSessionService's versions.
 * AudioManager.currentAudioItem is cleared both before and after each test because it lives
 * outside the host and would otherwise carry into the next test.
 */
package com.renbera.modules.audio

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.media.MediaBrowserServiceCompat
import com.renbera.AppHost
import com.renbera.MediaSessionService
import com.renbera.general.R
import com.renbera.general.drawerTexts
import com.renbera.general.tapRow
import com.renbera.modules.audio.service.AudioService
import com.renbera.modules.audio.view.fragment.AudioDetailFragment
import com.renbera.modules.audio.view.fragment.AudioFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [MediaSessionService.Session::class, MediaSessionService.Controller::class, MediaSessionService.Controls::class])
class AudioJobTest {
    private lateinit var host: AppHost

    /**
     * The server's "content" record. getValue throws if the record is missing. Editing the record
     * before launchHome changes what the app is served.
     */
    private val content get() = host.server.records.getValue("content")

    @Before
    fun setUp() {
        host = AppHost()
        AudioManager.currentAudioItem = null
        // The streams as the device's player would find them: one minute each, ready after 200 ms.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(60_000, 200) }
    }

    @After
    fun tearDown() {
        host.close()
        AudioManager.currentAudioItem = null
    }

    @Test
    fun anAudioFeedListsItsRecordings() {
        host.launchHome()
        host.tap("Sermons")
        assertTrue(host.screen() is AudioFragment)
        val texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Hope for the Weary", "The Good Shepherd")))
        // The Sermons list is loaded from this path on the host's server.
        assertTrue(host.server.requests.any { it.path == "/api/v1/audio/1004" })
    }

    @Test
    fun anEpisodePlaysThroughTheAudioServiceAndShowsInTheDrawer() {
        // The service is set up before the app starts, so the bind that a screen makes is answered
        // by this service.
        val session = serveAudioService()
        host.launchHome()
        host.tap("Podcast")
        // newest first, with the day of each episode
        val texts = host.texts()
        // The index of the newer episode must fall in 0 until the index of the older one. That
        // means it is present, because -1 fails, and it comes first. If the older episode is
        // missing, the range is empty and the check fails.
        assertTrue(texts.toString(), texts.indexOf("Episode 12: Serving Together") in 0 until texts.indexOf("Episode 11: Advent Stories"))
        assertTrue(texts.containsAll(listOf("Dec", "6", "Nov", "29")))

        host.tap("Episode 12: Serving Together")
        assertTrue(host.screen() is AudioDetailFragment)
        assertTrue(host.texts().contains("How small teams serve the neighbourhood through the winter."))
        // session() builds a new controller on each call, so each check reads the session's
        // current state.
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session().playbackState.state)
        // The stream's address is built on the server's base URL, which comes from the
        // renbera.server system property.
        assertEquals("${System.getProperty("renbera.server")}/media/1005/episode-12.mp3", session().metadata.getString("android.media.metadata.MEDIA_URI"))
        // The last text that contains a colon is taken as the duration. The 60 000 ms from the
        // media info provider is shown as "1:00".
        assertEquals("1:00", host.texts().last { it.contains(":") })
        val notifications = shadowOf(host.context.getSystemService(NotificationManager::class.java)).allNotifications
        // single() also fails the test unless exactly one notification is posted.
        assertEquals("Episode 12: Serving Together", notifications.single().extras.getCharSequence("android.title").toString())

        host.screen()!!.requireView().findViewById<View>(R.id.play_pause).performClick()
        host.runUntilIdle()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session().playbackState.state)

        // back from the background on this screen, the drawer's episode row comes in below the
        // header, the features keep their rows and a group still opens
        host.activities.last().pause().stop().restart().start().resume()
        host.runUntilIdle()
        val drawerLayout = host.current.findViewById<DrawerLayout>(R.id.navigation_drawer)
        // Robolectric draws no frames, so the drawer opens without its slide
        drawerLayout.apply { openDrawer(GravityCompat.END, false); requestLayout() }
        host.runUntilIdle()
        assertTrue(host.drawerTexts().toString(), host.drawerTexts().containsAll(listOf("Episode 12: Serving Together", "Website", "Links", "News")))
        host.scrollTo("Resources")
        host.tapRow("Resources")
        assertTrue(host.drawerTexts().containsAll(listOf("Handbook", "Blog")))
        drawerLayout.closeDrawer(GravityCompat.END, false)
        host.runUntilIdle()

        // back on home after the app was in the background, the drawer offers the episode
        back()
        back()
        host.activities.last().pause().stop().restart().start().resume()
        host.runUntilIdle()
        drawerLayout.apply { openDrawer(GravityCompat.END, false); requestLayout() }
        host.runUntilIdle()
        host.tap("Episode 12: Serving Together")
        assertTrue(host.screen() is AudioDetailFragment)
        // Opening the episode from the drawer shows it again without starting playback; the state
        // stays paused.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session().playbackState.state)
    }

    @Test
    fun anEmptyOrFailedFeedShowsNoItems() {
        // The first podcast feed gets an empty item list, and the first audio feed is removed, so
        // its request finds nothing.
        content.getAsJsonArray("podcasts")[0].asJsonObject.add("items", com.google.gson.JsonArray())
        content.getAsJsonArray("audio").remove(0)
        host.launchHome()
        host.tap("Podcast")
        // Only the screen's title is left.
        assertEquals(listOf("Podcast"), host.texts())
        back()
        host.tap("Sermons")
        // the feed is not there (404): no rows, and the loading indicator is gone
        assertEquals(listOf("Sermons"), host.texts())
        // The loading indicator is hidden even when the request fails.
        assertEquals(View.GONE, host.screen()!!.requireView().findViewById<View>(R.id.loading_icon).visibility)
    }

    private fun back() {
        (host.current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.runUntilIdle()
    }

    /**
     * Android creates the app's audio service when a screen binds to it; here the host does, and
     * the returned function gives the service's media session as a controller sees it.
     */
    private fun serveAudioService(): () -> MediaControllerCompat {
        // A media browser bind intent aimed at AudioService. The returned function reads
        // sessionToken lazily, and !! fails if the service has not yet made its session.
        val intent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(ComponentName(host.context, AudioService::class.java))
        val service = host.serveBinds(AudioService::class.java, intent)
        return { MediaControllerCompat(host.context, service.sessionToken!!) }
    }
}
