/*
 * Checks rules that need no running screen. It covers how version strings compare, which features
 * an app setup keeps and how it links children to parents, and which navigation action each
 * feature type maps to. Features are parsed by feature() from a small JSON object, so the cases
 * differ only in id, type and extra fields.
 */
package com.renbera.general

import org.robolectric.RuntimeEnvironment
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.EncryptionUtil
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.appsetup.models.AppSetup
import com.renbera.general.navigation.NavigationUtils
import com.renbera.helpers.DotVersion
import com.renbera.helpers.sharedpreferences.SharedPrefsHelperImpl
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric because the setup manager is built on the application's shared
 * preferences.
 */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    /**
     * json is appended raw after the type, so it must begin with a comma. The empty default gives
     * an object with only id and type. For example, feature("3", "group-feature",
     * ",\"children\":[...]") parses {"id":"3","type":"group-feature","children":[...]}.
     */
    private fun feature(id: String, type: String, json: String = "") =
        Gson().fromJson("{\"id\":\"$id\",\"type\":\"$type\"$json}", AppFeature::class.java)

    @Test
    fun dotVersionOrdersByNumericPartsForTheUpdateGate() {
        // Parts compare as numbers, so 10 beats 9. A missing part counts as zero, so 49.6 equals
        // 49.6.0 but is below 49.6.1. The integer version 50 is above 49.6.0.
        assertEquals(1, DotVersion("49.10.0").compareTo(DotVersion("49.9.1")))
        assertEquals(-1, DotVersion("49.6").compareTo(DotVersion("49.6.1")))
        assertEquals(0, DotVersion("49.6.0").compareTo(DotVersion("49.6")))
        assertEquals(1, DotVersion(50).compareTo(DotVersion("49.6.0")))
    }

    @Test
    fun setupKeepsOnlySupportedFeatureTypesAndIndexesChildren() {
        val manager = AppSetupManager(SharedPrefsHelperImpl(RuntimeEnvironment.getApplication()), EncryptionUtil())
        val setup = AppSetup().apply {
            id = "729"
            features = arrayListOf(
                feature("1", "webview"),
                feature("2", "holographic-wall"),
                feature("3", "group-feature", ",\"children\":[{\"id\":\"31\",\"type\":\"rss-feed\"}]"),
                feature("4", "profile")
            )
        }
        manager.updateCurrentAppSetup(setup)
        // holographic-wall is dropped as unsupported, and the rest keep their order: 1, 3, 4.
        assertEquals(listOf("1", "3", "4"), manager.currentAppSetup?.features?.map { it.id })
        // The child 31 is found by id even though it is not top-level, and it carries 3 as its
        // parent.
        assertEquals("3", manager.getSingleFeature("31")?.parentFeatureId)
        assertEquals("4", manager.getProfileFeature()?.id)
        // The setup's id becomes the current app's appId.
        assertEquals("729", manager.currentApp?.appId)
    }

    @Test
    fun featureTypesMapToTheirScreensAndIncompleteFeaturesToNothing() {
        assertEquals(R.id.to_webviewFragment, NavigationUtils.getFeatureNavDirections(feature("1", "webview", ",\"url\":\"https://a.example\""))?.actionId)
        assertEquals(R.id.to_featureHubFragment, NavigationUtils.getFeatureNavDirections(feature("3", "group-feature"))?.actionId)
        assertEquals(R.id.to_gradebookFragment, NavigationUtils.getFeatureNavDirections(feature("5", "sis-gradebook"))?.actionId)
        // a web feature without a url, a group without an id and an unknown type open nothing
        assertNull(NavigationUtils.getFeatureNavDirections(feature("1", "webview")))
        // An id of a single space counts as missing, like no id at all.
        assertNull(NavigationUtils.getFeatureNavDirections(feature(" ", "group-feature")))
        assertNull(NavigationUtils.getFeatureNavDirections(feature("9", "holographic-wall")))
        // calendar-feed maps to a destination whose arguments set isStandard to true. The !! fails
        // the test if it maps to nothing.
        assertTrue(NavigationUtils.getFeatureNavDirections(feature("7", "calendar-feed"))!!.arguments.getBoolean("isStandard"))
    }
}
