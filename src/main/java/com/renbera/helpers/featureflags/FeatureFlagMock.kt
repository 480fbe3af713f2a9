/*
 * Builds a fixed list of AppFeature objects by parsing hard-coded JSON strings with Gson, so a
 * feature can be shown while debugging.
 */
package com.renbera.helpers.featureflags

import com.renbera.general.appsetup.models.AppFeature
import com.google.gson.Gson

object FeatureFlagMock {

    /**
     * You can use this method to enable a specific feature for debugging purpose.
     */
    fun getMockFeatures(): List<AppFeature> {
        // The single entry's type field equals the id of NativeFeatureFlag.BEHAVIOR.
        return listOf(
            createMockFeature("{\"id\":104440,\"created\":\"2023-10-03T13:47:19+00:00\",\"modified\":\"2023-10-03T15:50:01+00:00\",\"requires_version\":null,\"order\":43,\"title\":\"FF: Behavior Mocked\",\"type\":\"sisBehaviorTemp\",\"tile_image\":{\"id\":2745756,\"created\":\"2021-10-12T22:11:27+00:00\",\"modified\":\"2021-10-12T22:11:27+00:00\",\"url\":\"https://icon-library.com/images/behavior-icon/behavior-icon-18.jpg\"},\"tile_image_wide\":null,\"use_wide_tile\":false,\"header_image\":null,\"header_image_wide\":null,\"parent_id\":0}")
        )
    }

    private fun createMockFeature(jsonString: String): AppFeature {
        // Each call creates a new Gson instance, and malformed JSON makes fromJson throw.
        return Gson().fromJson(jsonString, AppFeature::class.java)
    }
}
