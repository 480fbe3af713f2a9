package com.renbera.stubs

// The stand-in platform's routes for the app shell: the app search of container apps (the apps
// of the platform records, found by name, or by distance from a location). Part of the stand-in
// server (see StandInServer).

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object ShellRoutes {

    fun install(s: StandInServer) {
        val db = s.records.getValue("platform")

        // Apps whose name holds the search text; container apps only list others, so are not found.
        // With a location each app carries its distance from it in miles, and without text the
        // apps are those with a location of their own, nearest first.
        s.route("GET", "/api/v1/system/apps/search") { c ->
            val text = c.params["q"].orEmpty()
            val lat = c.params["lat"]?.toDoubleOrNull()
            val lng = c.params["lng"]?.toDoubleOrNull()
            fun distance(app: JsonObject): Double? {
                if (lat == null || lng == null || app.get("latitude") == null) return null
                val appLat = app.get("latitude").asDouble
                val appLng = app.get("longitude").asDouble
                val a = sin(Math.toRadians(appLat - lat) / 2).pow(2) +
                    cos(Math.toRadians(lat)) * cos(Math.toRadians(appLat)) * sin(Math.toRadians(appLng - lng) / 2).pow(2)
                return 2 * 3958.8 * asin(sqrt(a))
            }
            var found = s.array(db, "apps").map { it.asJsonObject }.filter {
                it.get("name").asString.contains(text, ignoreCase = true) &&
                    it.getAsJsonObject("configuration")?.get("applicationType")?.asString != "container"
            }.map { it to distance(it) }
            if (text.isEmpty() && lat != null && lng != null) found = found.filter { it.second != null }.sortedBy { it.second }
            val apps = JsonArray()
            found.forEach { (app, miles) ->
                apps.add(JsonObject().apply {
                    addProperty("appId", app.get("id").asString)
                    listOf("name" to "appName", "apiKey" to "apiKey", "packageId" to "packageId", "listingOnly" to "listingOnly", "subtitle" to "subtitle", "icon" to "icon")
                        .forEach { (from, to) -> app.get(from)?.let { add(to, it) } }
                    miles?.let { addProperty("distance", it) }
                })
            }
            s.json(PlatformRoutes.withServer(s, JsonObject().apply { add("apps", apps) }))
        }
    }
}
