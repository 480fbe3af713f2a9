/*
 * Holds one app feature parsed by Gson from setup JSON and serves as an item in the navigation
 * list. Features nest through their children to form a tree. The transient fields are ignored by
 * Gson and track a node's depth, its parent and whether it is expanded.
 */
package com.renbera.general.appsetup.models

import com.renbera.general.navigation.NavigationAdapter
import com.renbera.helpers.ListItem
import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by reflection, so any missing JSON key leaves a field at its declared
 * default.
 */
class AppFeature : ListItem {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("type")
    var featureType: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("created")
    var created: String? = null

    @SerializedName("created-text")
    var createdCopy: String? = null

    @SerializedName("modified")
    var modified: String? = null

    /**
     * This is null, not an empty list, when the JSON has no children key.
     */
    @SerializedName("children")
    var childFeatures: List<AppFeature>? = null

    @SerializedName("tile_image")
    var tileImage: Image? = null

    @SerializedName("tile_image_wide")
    var tileImageWide: Image? = null

    @SerializedName("header_image")
    var headerImage: Image? = null

    /**
     * The private setter leaves Gson's reflection as the only way this gets a value.
     */
    @SerializedName("header_image_wide")
    var headerImageWide: Image? = null
        private set

    @SerializedName("url")
    var url: String? = null

    @SerializedName("welcome_text")
    var welcome: String? = null

    /**
     * The type is a nullable Int, so a missing order stays null instead of becoming 0.
     */
    @SerializedName("order")
    var tileDisplayOrder: Int? = null

    @SerializedName("use_event_feed")
    var useEventFeed: Boolean = false

    @SerializedName("use_visual_feed")
    var useVisualFeed: Boolean = false

    @SerializedName("use_wide_tile")
    var useWideTile: Boolean = false

    @SerializedName("interactive")
    var isInteractive: Boolean = false

    @SerializedName("external_link")
    var externalLink: Boolean = false

    @SerializedName("urls")
    var urlList: List<ConfigUrl>? = null

    /**
     * This is kept as raw text, and no version comparison happens here.
     */
    @SerializedName("requires-version")
    var requiresVersion: String? = null

    @SerializedName("barcode_format")
    var barcodeFormat: String? = null

    @SerializedName("url-refresh")
    var refreshUrl: String? = null

    @SerializedName("ccb_setup")
    var ccbConfig: CCBConfig? = null
        private set

    @SerializedName("links_new_window")
    var openLinksExternally: Boolean = false

    // Transient - Only used at runtime
    @Transient
    var childLevel = 0

    @Transient
    var parentFeatureId: String? = null

    @Transient
    var isExpanded: Boolean = false

    /**
     * Every feature reports the Module ordinal, so the adapter gives all features the same view
     * type.
     */
    override fun getItemType(): Int {
        return NavigationAdapter.Type.Module.ordinal
    }

    /**
     * The feature itself is the item's payload.
     */
    override fun getData(): Any? {
        return this
    }
}
