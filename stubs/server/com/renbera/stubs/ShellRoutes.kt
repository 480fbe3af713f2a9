package com.renbera.stubs

// The stand-in platform's routes for the app shell: the app search of container apps (the apps
// of the platform records, found by name). Part of the stand-in server (see StandInServer).

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ShellRoutes {

    fun install(s: StandInServer) {
        val db = s.records.getValue("platform")

        // Apps whose name holds the search text; container apps only list others, so are not found.
        s.route("GET", "/api/v1/system/apps/search") { c ->
            val text = c.params["q"].orEmpty()
            val apps = JsonArray()
            s.array(db, "apps").map { it.asJsonObject }.filter {
                it.get("name").asString.contains(text, ignoreCase = true) &&
                    it.getAsJsonObject("configuration")?.get("applicationType")?.asString != "container"
            }.forEach { app ->
                apps.add(JsonObject().apply {
                    addProperty("appId", app.get("id").asString)
                    listOf("name" to "appName", "apiKey" to "apiKey", "packageId" to "packageId", "listingOnly" to "listingOnly", "subtitle" to "subtitle", "icon" to "icon")
                        .forEach { (from, to) -> app.get(from)?.let { add(to, it) } }
                })
            }
            s.json(PlatformRoutes.withServer(s, JsonObject().apply { add("apps", apps) }))
        }
    }
}
