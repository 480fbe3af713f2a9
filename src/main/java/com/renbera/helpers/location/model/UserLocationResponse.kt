/*
 * Holds one IP geolocation lookup result as Gson deserializes it from JSON, with @SerializedName
 * mapping each snake_case key to its camelCase property and properties that already match their
 * key left unannotated.
 */
package com.renbera.helpers.location.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except countryCode, so callers reading any other field must handle
 * null; latitude and longitude are Float, while countryArea and countryPopulation are Int.
 */
data class UserLocationResponse(
    val ip : String?,
    val network : String?,
    val version : String?,
    val city : String?,
    val region : String?,
    @SerializedName("region_code")
    val regionCode : String?,
    val country : String?,
    @SerializedName("country_name")
    val countryName : String?,
    @SerializedName("country_code")
    val countryCode : String,
    @SerializedName("country_code_iso3")
    val countryCodeIso3 : String?,
    @SerializedName("country_capital")
    val countryCapital : String?,
    @SerializedName("country_tld")
    val countryTLD : String?,
    @SerializedName("continent_code")
    val continentCode : String?,
    @SerializedName("in_eu")
    val inEu : Boolean?,
    val postal : String?,
    val latitude : Float?,
    val longitude : Float?,
    val timezone : String?,
    @SerializedName("utc_offset")
    val utcOffset : String?,
    @SerializedName("country_calling_code")
    val countryCallingCode : String?,
    val currency : String?,
    @SerializedName("currency_name")
    val currencyName : String?,
    val languages : String?,
    @SerializedName("country_area")
    val countryArea : Int?,
    @SerializedName("country_population")
    val countryPopulation : Int?,
    val asn : String?,
    val org : String?
)
