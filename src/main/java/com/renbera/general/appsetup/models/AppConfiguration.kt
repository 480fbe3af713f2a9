/*
 * Gson models for the configuration part of the setup. Each field is filled from the JSON key in
 * its annotation and is left null when that key is absent, so every reader has to handle null.
 * AppConfiguration nests images, layout, colors, identifiers and versions, while encryption and
 * products stay plain maps.
 */
package com.renbera.general.appsetup.models

import com.google.gson.annotations.SerializedName

class AppConfiguration {
    /**
     * "standalone", "container" or "container_child".
     */
    @SerializedName("applicationType")
    var applicationType: String? = null

    @SerializedName("homeBackgroundImage")
    var homeBackgroundImage: Image? = null

    @SerializedName("headerBannerImage")
    var headerBannerImage: Image? = null

    @SerializedName("notificationHeaderImage")
    var notificationHeaderImage: Image? = null

    @SerializedName("layout")
    var layout: LayoutConfig? = null

    @SerializedName("colorConfig")
    var colorConfig: ColorConfig? = null

    @SerializedName("encryption")
    var encryption: Map<String, String>? = null

    /**
     * A product missing from the map gives null on lookup, which differs from an explicit false.
     */
    @SerializedName("products")
    var products: Map<String, Boolean>? = null

    @SerializedName("identifiers")
    var identifiers: AppIdentifiers? = null

    @SerializedName("inAppProfileDisabled")
    var inAppProfileDisabled: Boolean? = null

    /**
     * "us", "non-us" or "disabled".
     */
    @SerializedName("inAppProfileType")
    var inAppProfileType: String? = null

    @SerializedName("versions")
    var versions: VersionsConfig? = null
}

class LayoutConfig {
    /**
     * "tile", "tile-full", or a horizontal style.
     */
    @SerializedName("style")
    var style: String? = null

    /**
     * gridHeight is a Float and gridColumns an Int; a JSON value of the wrong kind makes Gson fail
     * the whole parse.
     */
    @SerializedName("gridHeight")
    var gridHeight: Float? = null

    @SerializedName("gridColumns")
    var gridColumns: Int? = null

    @SerializedName("hideLabels")
    var hideLabels: Boolean? = null

    @SerializedName("tagConfig")
    var tagConfig: TagConfig? = null
}

class ColorConfig {
    /**
     * Colors are kept as the strings sent; nothing here parses or checks the hex.
     */
    @SerializedName("menuButtonColorHex")
    var menuButtonColorHex: String? = null

    @SerializedName("mosaicHeaderColorHex")
    var mosaicHeaderColorHex: String? = null

    @SerializedName("accentDarkColorHex")
    var accentDarkColorHex: String? = null

    @SerializedName("accentLightColorHex")
    var accentLightColorHex: String? = null
}

class VersionsConfig {
    /**
     * Only the Android entry of the versions object is mapped; Gson skips any other keys in it.
     */
    @SerializedName("androidVersionConfig")
    var androidVersionConfig: VersionConfig? = null
}

class VersionConfig {
    @SerializedName("version")
    var version: String? = null
}
