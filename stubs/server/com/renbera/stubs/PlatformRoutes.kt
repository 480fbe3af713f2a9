package com.renbera.stubs

// The stand-in platform server's routes: app setup, linked app, auth token, notifications,
// activity log, push tokens, images and the ip-location service. Part of the stand-in server
// (see StandInServer).

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

object PlatformRoutes {

    fun install(s: StandInServer) {
        val db = s.records.getValue("platform")

        fun app(id: String?): JsonObject =
            s.find(s.array(db, "apps"), "id", id) ?: throw StandInServer.HttpError(404, "no app $id")

        // The app's setup, chosen by the client id header; only Android clients are answered.
        s.route("GET", "/api/system/app/setup") { c ->
            if (c.header("X-A3-Platform") != "Android") throw StandInServer.HttpError(400, "platform header missing")
            val identifier = c.header("X-A3-Identifier") ?: throw StandInServer.HttpError(400, "identifier header missing")
            val setup = app(c.header("X-A3-ClientId"))
            s.array(db, "devices").apply { if (none { it.asString == identifier }) add(identifier) }
            s.json(withServer(s, setup))
        }

        // The app linked to the device's address, for container apps.
        s.route("GET", "/api/v1/system/graph") { c ->
            val linked = s.find(s.array(db, "linkedApps"), "ip", c.params["ip"])
                ?: throw StandInServer.HttpError(404, "no app linked to ${c.params["ip"]}")
            s.json(linked)
        }

        // A platform token for an end user: the payload is RSA-encrypted with the setup's public key.
        s.route("POST", "/api/v1/auth/token") { c ->
            val payload = JsonParser.parseString(decrypt(db, c.fields["encrypted_payload"] ?: "")).asJsonObject
            val userId = payload.get("end_user_id")?.asString
            s.find(s.array(db, "users"), "id", userId) ?: throw StandInServer.HttpError(401, "unknown user")
            val token = UUID.randomUUID().toString()
            s.array(db, "tokens").add(JsonObject().apply {
                addProperty("token", token); addProperty("end_user_id", userId); addProperty("app_id", payload.get("app_id")?.asString)
            })
            s.json(JsonObject().apply { addProperty("token", token) })
        }

        // The inbox: the app's messages to everybody, and with a user id also those to that user.
        s.route("GET", "/api/push/retrieve/([^/]+)(?:/([^/]+))?") { c ->
            val appId = app(c.group(1)).get("id").asString
            val userId = c.group(2).ifEmpty { null }
            val list = s.array(db, "notifications").map { it.asJsonObject }.filter {
                it.get("app_id").asString == appId &&
                    (it.get("end_user_id").isJsonNull || it.get("end_user_id").asString == userId)
            }
            s.json(JsonObject().apply { add("notifications", s.gson.toJsonTree(list)) })
        }

        // Activity log entries (form body).
        s.route("POST", "/api/system/activity") { c ->
            s.array(db, "activity").add(s.gson.toJsonTree(c.fields))
            s.text("ok")
        }

        // Push token registrations (form body).
        s.route("POST", "/api/push/token") { c ->
            val tokens = s.array(db, "pushTokens")
            tokens.removeAll { it.asJsonObject.get("identifier")?.asString == c.fields["identifier"] }
            tokens.add(s.gson.toJsonTree(c.fields))
            s.text("ok")
        }

        // Images: a placeholder picture for every image path, darker for tiles than backgrounds.
        s.route("GET", "/api/image/.+") { c ->
            MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(if (c.path.contains("tile")) TILE else PNG))
        }

        // The ip-location service: the record of the address the app called (its Host header; the
        // request's url names the host by its looked-up name).
        s.route("GET", "/ipapi/json/") { c ->
            val ip = c.header("Host")?.substringBeforeLast(':') ?: "127.0.0.1"
            s.json(s.find(s.array(db, "locations"), "ip", ip) ?: throw StandInServer.HttpError(404, "unknown address"))
        }
    }

    /** The records hold "{server}" where the server's own base url belongs. */
    fun withServer(s: StandInServer, value: JsonObject): JsonObject =
        JsonParser.parseString(value.toString().replace("{server}", System.getProperty("renbera.server") ?: "")).asJsonObject

    /**
     * Undoes the app's EncryptionUtil: RSA/ECB/PKCS1 with the setup's key pair, Base64 text. A
     * payload it can't decrypt is answered 400.
     */
    fun decrypt(db: JsonObject, encrypted: String): String {
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(db.get("privateKey").asString)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return try {
            String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)))
        } catch (e: GeneralSecurityException) {
            throw StandInServer.HttpError(400, "payload can't be decrypted")
        }
    }

    /** An 8x8 dark blue PNG. */
    private val TILE: ByteArray = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR42mMQTT3wHx9mGBkKAPsgjkGC95myAAAAAElFTkSuQmCC"
    )

    /** An 8x8 light blue PNG. */
    private val PNG: ByteArray = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAE0lEQVR42mOYcOrnf3yYYWQoAABp69SBPZIOVwAAAABJRU5ErkJggg=="
    )
}
