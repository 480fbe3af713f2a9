/*
 * Tests the Locations tile: a list of the feature's locations, a detail screen with an image pager
 * and contact rows, and the intents the detail hands to other apps for calling, mailing and
 * mapping. Outside intents are read from host.outsideIntents in the order they were sent. A
 * location with no images or contacts must hide those rows rather than show them empty, and
 * removing the feature record before launch makes the fetch fail with a toast.
 */
package com.renbera.modules.locations

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.modules.locations.fragment.LocationDetailFragment
import com.renbera.modules.locations.fragment.LocationListFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LocationsJobTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() { host = AppHost() }

    @After
    fun tearDown() = host.close()

    /**
     * Looks up the view inside the current screen fragment; throws if there is no screen or no
     * view yet.
     */
    private fun <T : View> view(id: Int): T = host.screen()!!.requireView().findViewById(id)

    @Test
    fun theTileListsTheFeaturesLocations() {
        host.launchReturning()
        host.tap("Locations")
        assertEquals(LocationListFragment::class.java, host.screen()!!.javaClass)
        // Confirms the list came from the location-info endpoint for feature 1010.
        assertTrue(host.server.requests.any { it.path == "/api/v4/location-info/1010" })
        val texts = host.texts()
        // indexOf gives -1 when a text is absent, so this fails both when Main Campus is missing
        // and when it does not come before Athletics Center; the message prints all texts.
        assertTrue(texts.toString(), texts.indexOf("Main Campus") in 0 until texts.indexOf("Athletics Center"))
    }

    @Test
    fun aLocationShowsItsImagesAndHandsCallMailAndMapToOtherApps() {
        host.launchReturning()
        host.tap("Locations")
        host.tap("Main Campus")
        assertEquals(LocationDetailFragment::class.java, host.screen()!!.javaClass)
        // Main Campus has two images, one pager item each.
        assertEquals(2, view<ViewPager2>(R.id.location_image_pager).adapter!!.itemCount)
        // The address text holds a line break followed by a space and is matched exactly.
        val address = "1 Main St, Suite 2\n Little Rock, AR 72201"
        assertTrue(host.texts().containsAll(listOf("Main Campus", "555-0100", "office@grace.example", address, "Sun 9 & 11", "Classrooms, offices and the chapel.")))

        host.tap("555-0100")
        host.tap("office@grace.example")
        host.tap(address)
        // The last three outside intents, in tap order: phone, email, address.
        val (dial, mail, map) = host.outsideIntents.takeLast(3)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:555-0100", dial.dataString)
        assertEquals(Intent.ACTION_SEND, mail.action)
        // ACTION_SEND takes its recipients as a string array in EXTRA_EMAIL.
        assertArrayEquals(arrayOf("office@grace.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Question for the office", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(Intent.ACTION_VIEW, map.action)
        // Worked from the shown address: each ", " becomes ",", the line break and its following
        // space become ",", the space in "AR 72201" becomes ",", and the remaining spaces become
        // "+".
        assertEquals("http://maps.google.com/maps?q=1+Main+St,Suite+2,Little+Rock,AR,72201", map.dataString)
    }

    @Test
    fun aLocationWithoutImagesOrContactsShowsOnlyWhatItHas() {
        host.launchReturning()
        host.tap("Locations")
        host.tap("Athletics Center")
        // GONE rather than empty: the pager and each contact row take no space when the location
        // lacks that data.
        assertEquals(View.GONE, view<View>(R.id.location_image_pager).visibility)
        assertEquals(View.GONE, view<View>(R.id.phone_layout).visibility)
        assertEquals(View.GONE, view<View>(R.id.email_layout).visibility)
        assertEquals(View.GONE, view<View>(R.id.time_layout).visibility)
        val texts = host.texts()
        // The address and description still show for a location with nothing else.
        assertTrue(texts.toString(), texts.containsAll(listOf("200 Park Ave\n Little Rock, AR 72202", "Gym and fields.")))
        // The Main Campus hours must not carry over from the earlier location.
        assertFalse(texts.contains("Sun 9 & 11"))
    }

    @Test
    fun aFailedCallShowsTheError() {
        // Removing the first location feature record before launch makes the location-info fetch
        // fail.
        host.server.records.getValue("pagesAndFeeds").getAsJsonArray("locationFeatures").remove(0)
        host.launchReturning()
        host.tap("Locations")
        assertEquals("Unable to get location info!", ShadowToast.getTextOfLatestToast())
    }
}
