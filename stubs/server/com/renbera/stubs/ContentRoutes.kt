package com.renbera.stubs

// The stand-in platform's content routes: the feeds and pages of the content features. Part of
// the stand-in server (see StandInServer).

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import okhttp3.mockwebserver.MockResponse

object ContentRoutes {
    fun install(s: StandInServer) {
        val db = s.records.getValue("content")
        val platform = s.records.getValue("platform")

        fun feature(key: String, id: String): JsonObject =
            s.find(s.array(db, key), "featureId", id) ?: throw StandInServer.HttpError(404, "no $key for feature $id")

        /** Records with "{server}" (base url) and "{host}" (host and port, for https urls the app builds). */
        fun served(value: JsonObject): JsonObject {
            val base = System.getProperty("renbera.server") ?: ""
            return JsonParser.parseString(PlatformRoutes.withServer(s, value).toString().replace("{host}", base.substringAfter("://"))).asJsonObject
        }

        // Audio playlists: recordings held as files of a CDN container.
        s.route("GET", "/api/v1/audio/([^/]+)") { c ->
            s.json(JsonObject().apply { add("items", served(feature("audio", c.group(1))).getAsJsonArray("items")) })
        }

        // Podcasts: the episodes of the feature's feed, newest first.
        s.route("GET", "/api/v1/podcast/([^/]+)") { c ->
            val items = served(feature("podcasts", c.group(1))).getAsJsonArray("items").sortedByDescending { it.asJsonObject.get("date").asString }
            s.json(JsonObject().apply { add("result", JsonObject().apply { add("items", s.gson.toJsonTree(items)) }) })
        }

        // Calendar events of a feature from start to end (days, both included); an event spanning
        // several days is sent once if any of its days falls in the range.
        s.route("GET", "/api/v1/calendar/([^/]+)/events") { c ->
            val calendar = feature("calendars", c.group(1))
            val start = c.params["start"] ?: throw StandInServer.HttpError(400, "start missing")
            val end = c.params["end"] ?: throw StandInServer.HttpError(400, "end missing")
            val items = calendar.getAsJsonArray("events").map { it.asJsonObject }.filter {
                it.get("start").asString.take(10) <= end && (it.get("end") ?: it.get("start")).asString.take(10) >= start
            }
            s.json(JsonObject().apply {
                addProperty("status", "success")
                add("result", JsonObject().apply { add("calendars", calendar.get("calendars")); add("items", s.gson.toJsonTree(items)) })
            })
        }

        // The church's group service (XML), signed in with Basic auth: group search, and the lists
        // a search is narrowed by.
        s.route("GET", "/ccb/api.php") { c ->
            val ccb = db.getAsJsonObject("ccb")
            val login = String(Base64.getDecoder().decode(c.header("Authorization").orEmpty().removePrefix("Basic ")))
            if (ccb.getAsJsonArray("logins").none { it.asJsonObject.let { l -> "${l.get("username").asString}:${l.get("password").asString}" } == login }) {
                throw StandInServer.HttpError(401, "<ccb_api><response><errors><error>Invalid credentials</error></errors></response></ccb_api>")
            }
            val lookups = ccb.getAsJsonObject("lookups")
            fun nameOf(list: String, id: String?) = lookups.getAsJsonArray(list).firstOrNull { it.asJsonObject.get("id").asString == id }?.asJsonObject?.get("name")?.asString
            val items = when (c.params["srv"]) {
                "lookup_table_list" -> lookups.getAsJsonArray(c.params["classification"]) ?: throw StandInServer.HttpError(400, "unknown list")
                "group_search" -> JsonArray().apply {
                    ccb.getAsJsonArray("groups").map { it.asJsonObject }.filter { g ->
                        listOf("area", "meet_day", "meet_time", "type").all { f -> c.params["${f}_id"].let { it == null || it == g.get("${f}_id").asString } }
                    }.forEach { g ->
                        add(g.deepCopy().apply {
                            add("item_id", remove("id"))
                            addProperty("area_name", nameOf("area", g.get("area_id").asString))
                            addProperty("meet_day_name", nameOf("meet_day", g.get("meet_day_id").asString))
                            addProperty("meet_time_name", nameOf("meet_time", g.get("meet_time_id").asString))
                            addProperty("group_type_name", nameOf("group_type", g.get("type_id").asString))
                        })
                    }
                }
                else -> throw StandInServer.HttpError(400, "unknown service")
            }
            val xml = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ccb_api><response><items count=\"${items.size()}\">")
            items.forEach { item ->
                xml.append("<item>")
                item.asJsonObject.entrySet().forEach { (k, v) ->
                    xml.append(if (k == "item_id") "<item_id type=\"group\">${v.asString}</item_id>" else "<$k>${escape(v.asString)}</$k>")
                }
                xml.append("</item>")
            }
            MockResponse().setHeader("Content-Type", "application/xml").setBody(xml.append("</items></response></ccb_api>").toString())
        }

        // The chat channels of an app for an end user; the payload is RSA-encrypted with the setup's key.
        s.route("GET", "/api/v1/chat/channels/([^/]+)") { c ->
            val payload = JsonParser.parseString(PlatformRoutes.decrypt(platform, c.params["payload"] ?: "")).asJsonObject
            val user = s.find(s.array(platform, "users"), "id", payload.get("end_user_id")?.asString)
            val answer = JsonObject()
            if (user == null || payload.get("app_id")?.asString != c.group(1)) {
                answer.addProperty("status", "error")
                answer.add("errors", s.gson.toJsonTree(listOf("You must have a profile to chat.")))
            } else {
                answer.addProperty("status", "success")
                answer.add("errors", JsonArray())
                answer.add("channels", s.gson.toJsonTree(s.array(db, "chatChannels").filter { it.asJsonObject.get("app_id").asString == c.group(1) }))
            }
            s.json(answer)
        }

        // Check-in: the feature's welcome, the app's campuses, and check-ins posted (multipart).
        s.route("GET", "/api/v1/checkin/campuses/([^/]+)") { c ->
            val campuses = s.array(db, "campuses").filter { it.asJsonObject.get("app_id").asString == c.group(1) }
            s.json(JsonObject().apply { add("result", JsonObject().apply { add("campuses", s.gson.toJsonTree(campuses)) }) })
        }
        s.route("GET", "/api/v1/checkin/([^/]+)") { c ->
            s.json(JsonObject().apply { add("result", JsonObject().apply { add("welcomeItems", feature("checkinConfigs", c.group(1))) }) })
        }
        s.route("POST", "/api/v1/checkin/([^/]+)") { c ->
            if (s.find(s.array(platform, "apps"), "id", c.group(1)) == null) throw StandInServer.HttpError(404, "no app ${c.group(1)}")
            s.array(db, "checkins").add(s.gson.toJsonTree(c.fields + ("app_id" to c.group(1))))
            s.text("ok")
        }
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}
