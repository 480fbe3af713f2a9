package com.renbera.stubs

// The stand-in platform's routes for the user's own screens: the profile (looked up by device
// identifier; payloads RSA-encrypted with the setup's key), its active payments and passcode, the
// interests (tags), and the logging service's intake (Datadog logs). Part of the stand-in server
// (see StandInServer).

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse

object EndUserRoutes {

    fun install(s: StandInServer) {
        val platform = s.records.getValue("platform")
        val db = s.records.getValue("shell")
        val users = s.array(platform, "users")

        fun user(appId: String, field: String, value: String?): JsonObject =
            users.map { it.asJsonObject }.firstOrNull { it.get("app_id").asString == appId && it.get(field)?.takeIf { v -> !v.isJsonNull }?.asString == value }
                ?: throw StandInServer.HttpError(404, "{\"error\":\"no profile\"}")

        fun payload(c: StandInServer.Call): JsonObject =
            JsonParser.parseString(PlatformRoutes.decrypt(platform, c.fields["encrypted_payload"] ?: "")).asJsonObject

        fun hasActivePayments(u: JsonObject) =
            s.array(db, "payments").any { it.asJsonObject.get("end_user_id").asString == u.get("id").asString && it.asJsonObject.get("active").asBoolean }

        // Writes the profile's fields from a payload: the form is sent whole, so an absent field is
        // cleared. A new phone number must be verified again by text, a new email by email.
        fun save(u: JsonObject, p: JsonObject): JsonObject {
            val textSent = p.get("phone")?.asString != u.get("phone")?.takeIf { !it.isJsonNull }?.asString
            val emailSent = p.get("email")?.asString != u.get("email")?.takeIf { !it.isJsonNull }?.asString
            for (key in listOf("first_name", "last_name", "phone", "email", "street_one", "postal_code", "headline", "campus_id"))
                u.add(key, p.get(key))
            val birth = p.get("birthdate")?.asString?.split("/")
            u.addProperty("birthdate", birth?.let { (m, d, y) -> "$y-$m-$d 00:00:00" })
            if (textSent) {
                u.addProperty("phone_verified", false)
                s.array(db, "texts").add(JsonObject().apply { addProperty("to", u.get("phone").asString); addProperty("end_user_id", u.get("id").asString) })
            }
            if (emailSent) s.array(db, "emails").add(JsonObject().apply { add("to", u.get("email")); addProperty("end_user_id", u.get("id").asString) })
            return JsonObject().apply { addProperty("status", "success"); addProperty("text_sent", textSent); addProperty("email_sent", emailSent) }
        }

        fun success() = s.json(JsonObject().apply { addProperty("status", "success") })

        // The profile registered for a device.
        s.route("GET", "/api/v1/enduser/([^/]+)/([^/]+)") { c -> s.json(user(c.group(1), "identifier", c.group(2))) }

        // A new profile for the device in the payload.
        s.route("POST", "/api/v1/enduser/([^/]+)") { c ->
            val p = payload(c)
            if (users.any { it.asJsonObject.get("identifier").asString == p.get("identifier").asString }) throw StandInServer.HttpError(409, "device has a profile")
            val u = JsonObject().apply {
                addProperty("id", ((users.maxOfOrNull { it.asJsonObject.get("id").asInt } ?: 2000) + 1).toString())
                addProperty("app_id", c.group(1)); add("identifier", p.get("identifier")); addProperty("has_passcode", false)
            }
            users.add(u)
            s.json(save(u, p))
        }

        // Removes the profile in the payload from its device; payments still running must end first.
        s.route("POST", "/api/v1/enduser/([^/]+)/delete") { c ->
            val p = payload(c)
            val u = user(c.group(1), "identifier", c.fields["identifier"])
            if (u.get("id").asString != p.get("end_user_id")?.asString) throw StandInServer.HttpError(403, "not this device's profile")
            if (hasActivePayments(u)) return@route s.json(JsonObject().apply { addProperty("status", "active_payments") })
            users.remove(u)
            s.array(db, "tagAssignments").removeAll { it.asJsonObject.get("end_user_id").asString == u.get("id").asString }
            success()
        }

        // Sends the phone verification text again. The path names the device; a profile reloaded
        // from the server carries no identifier, and one that does must name this device.
        s.route("POST", "/api/v1/enduser/([^/]+)/([^/]+)/verify") { c ->
            val u = user(c.group(1), "identifier", c.group(2))
            if ((payload(c).get("identifier")?.asString ?: c.group(2)) != c.group(2)) throw StandInServer.HttpError(403, "not this device's profile")
            val textSent = u.get("phone_verified")?.asBoolean != true
            if (textSent) s.array(db, "texts").add(JsonObject().apply { add("to", u.get("phone")); addProperty("end_user_id", u.get("id").asString) })
            s.json(JsonObject().apply { addProperty("status", "success"); addProperty("text_sent", textSent) })
        }

        // Whether the user has payments still running; asked with the user's platform token.
        s.route("GET", "/api/v1/enduser/([^/]+)/([^/]+)/payments/active") { c ->
            val u = user(c.group(1), "id", c.group(2))
            s.find(s.array(platform, "tokens"), "token", c.header("X-A3-Web-Product-Token"))
                ?.takeIf { it.get("end_user_id").asString == c.group(2) } ?: throw StandInServer.HttpError(401, "token")
            s.json(JsonObject().apply {
                addProperty("status", "success")
                add("response", JsonObject().apply { addProperty("has_active_payments", hasActivePayments(u)) })
            })
        }

        // Clears the user's passcode; a new one is chosen at the next sign-in.
        s.route("POST", "/api/v1/enduser/([^/]+)/([^/]+)/passcode/reset") { c ->
            user(c.group(1), "id", c.group(2)).addProperty("has_passcode", false)
            success()
        }

        // A changed profile (form parts as for a new one).
        s.route("POST", "/api/v1/enduser/([^/]+)/([^/]+)") { c ->
            val u = user(c.group(1), "id", c.group(2))
            val p = payload(c)
            if (p.get("identifier")?.asString != u.get("identifier").asString) throw StandInServer.HttpError(403, "not this device's profile")
            s.json(save(u, p))
        }

        // The app's tags, each marked with whether this user follows it.
        s.route("GET", "/api/v1/tags/([^/]+)/([^/]+)") { c ->
            user(c.group(1), "id", c.group(2))
            val assigned = s.array(db, "tagAssignments").map { it.asJsonObject }.filter { it.get("end_user_id").asString == c.group(2) }.map { it.get("tag_id").asString }
            val items = JsonArray()
            s.array(db, "tags").map { it.asJsonObject }.filter { it.get("app_id").asString == c.group(1) }.forEach { t ->
                items.add(t.deepCopy().apply { remove("app_id"); addProperty("is_assigned", if (t.get("tag_id").asString in assigned) 1 else 0) })
            }
            s.json(JsonObject().apply { addProperty("status", "success"); add("items", items) })
        }

        // Follows (assigned 1) or unfollows (0) a tag; locked (not public) tags are set by the school only.
        s.route("POST", "/api/v1/tags/([^/]+)/([^/]+)") { c ->
            user(c.group(1), "id", c.group(2))
            val tag = s.find(s.array(db, "tags"), "tag_id", c.fields["tag_id"]) ?: throw StandInServer.HttpError(404, "no tag")
            if (tag.get("is_public").asInt != 1) return@route s.json(JsonObject().apply { addProperty("status", "locked") })
            val assignments = s.array(db, "tagAssignments")
            assignments.removeAll { it.asJsonObject.get("end_user_id").asString == c.group(2) && it.asJsonObject.get("tag_id").asString == c.fields["tag_id"] }
            if (c.fields["assigned"] == "1") assignments.add(JsonObject().apply { addProperty("end_user_id", c.group(2)); addProperty("tag_id", c.fields["tag_id"]) })
            success()
        }

        // The logging service's intake: a batch of log events, kept in order.
        s.route("POST", "/datadog/api/v2/logs") { c ->
            s.array(db, "logs").addAll(JsonParser.parseString(c.body).asJsonArray)
            // Every batch is answered 202 without a DD-API-KEY header, unlike Datadog's intake,
            // which rejects a missing or wrong key. The body must be an uncompressed JSON array
            // here.
            MockResponse().setResponseCode(202)
        }
    }
}
