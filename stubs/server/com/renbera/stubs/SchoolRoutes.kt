/*
 * Keeps the sign-in chain in the shared school records: authorize adds a code record, the token
 * route removes it (or a session, for a refresh token) and stores a new session holding the fresh
 * access token, and signedIn accepts a bearer token only while that session is held. Most /facts/
 * routes then go through member, which adds the past-due and feature checks before reading records
 * tied to the account's students.
 */
package com.renbera.stubs

// The stand-in school system's routes: its API (under /facts/) and its accounts server (under
// /accounts/: OpenID discovery, authorization, token, user info). Part of the stand-in server (see
// StandInServer). Tokens are JWTs signed with the stand-in's own HS256 key; a school API call is
// answered only for a token that is signed, unexpired and of a session the accounts server holds.

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse

object SchoolRoutes {
    private val key = SecretKeySpec("stand-in accounts key".toByteArray(), "HmacSHA256")
    private val b64 = Base64.getUrlEncoder().withoutPadding()

    fun install(s: StandInServer) {
        val db = s.records.getValue("school")

        fun issuer(c: StandInServer.Call) = "http://${c.header("Host")}/accounts"

        fun account(login: String?): JsonObject =
            s.find(s.array(db, "accounts"), "login", login) ?: throw StandInServer.HttpError(401, "unknown account")

        s.route("GET", "/accounts/.well-known/openid-configuration") { c ->
            val iss = issuer(c)
            s.json(JsonObject().apply {
                addProperty("issuer", iss)
                addProperty("authorization_endpoint", "$iss/connect/authorize")
                addProperty("token_endpoint", "$iss/connect/token")
                addProperty("userinfo_endpoint", "$iss/connect/userinfo")
                addProperty("jwks_uri", "$iss/.well-known/jwks")
                add("response_types_supported", JsonArray().apply { add("code") })
                add("subject_types_supported", JsonArray().apply { add("public") })
                add("id_token_signing_alg_values_supported", JsonArray().apply { add("HS256") })
            })
        }

        // The sign-in page's form, as the browser posts it: the login and password with the
        // authorization request's query. Answers with the redirect to the client carrying the code.
        s.route("POST", "/accounts/connect/authorize") { c ->
            val client = s.find(s.array(db, "clients"), "client_id", c.params["client_id"])
                ?: throw StandInServer.HttpError(400, "unknown client")
            val redirect = c.params["redirect_uri"]
            if (redirect != client.get("redirect_uri").asString || c.params["response_type"] != "code") {
                throw StandInServer.HttpError(400, "invalid request")
            }
            val user = account(c.fields["login"])
            if (user.get("password").asString != c.fields["password"]) throw StandInServer.HttpError(401, "wrong password")
            val code = UUID.randomUUID().toString()
            s.array(db, "codes").add(JsonObject().apply {
                addProperty("code", code); addProperty("login", user.get("login").asString)
                addProperty("challenge", c.params["code_challenge"]); addProperty("nonce", c.params["nonce"])
                addProperty("redirect_uri", redirect); addProperty("client_id", c.params["client_id"])
            })
            val state = java.net.URLEncoder.encode(c.params["state"] ?: "", "UTF-8")
            MockResponse().setResponseCode(302).setHeader("Location", "$redirect?code=$code&state=$state")
        }

        // Authorization code (with its PKCE verifier) or refresh token for a new access token.
        s.route("POST", "/accounts/connect/token") { c ->
            val f = c.fields
            val (login, nonce) = when (f["grant_type"]) {
                "authorization_code" -> {
                    // Neither the posted client_id nor any client secret is compared with the
                    // client stored with the code, whereas an OAuth 2.0 server checks that a code
                    // is redeemed by the client it was issued to.
                    val grant = s.find(s.array(db, "codes"), "code", f["code"]) ?: throw StandInServer.HttpError(400, "invalid_grant")
                    s.array(db, "codes").remove(grant)
                    // Only the S256 PKCE method is handled here, because the verifier is always
                    // hashed with SHA-256 and no challenge method sent at authorization is ever
                    // read; PKCE also defines a plain method, in which the verifier is compared
                    // unhashed.
                    val verifier = MessageDigest.getInstance("SHA-256").digest((f["code_verifier"] ?: "").toByteArray())
                    if (b64.encodeToString(verifier) != grant.get("challenge").asString || f["redirect_uri"] != grant.get("redirect_uri").asString) {
                        throw StandInServer.HttpError(400, "invalid_grant")
                    }
                    grant.get("login").asString to grant.get("nonce")?.takeIf { !it.isJsonNull }?.asString
                }
                "refresh_token" -> {
                    val session = s.find(s.array(db, "sessions"), "refresh_token", f["refresh_token"]) ?: throw StandInServer.HttpError(400, "invalid_grant")
                    s.array(db, "sessions").remove(session)
                    session.get("login").asString to null
                }
                else -> throw StandInServer.HttpError(400, "unsupported_grant_type")
            }
            val user = account(login)
            val now = System.currentTimeMillis() / 1000
            val lifetime = user.get("tokenLifetime")?.asLong ?: 3600
            val access = jwt(JsonObject().apply {
                addProperty("sub", login); addProperty("districtCode", user.get("districtCode").asString)
                addProperty("iat", now); addProperty("exp", now + lifetime); addProperty("jti", UUID.randomUUID().toString())
            })
            val refresh = UUID.randomUUID().toString()
            s.array(db, "sessions").add(JsonObject().apply {
                addProperty("login", login); addProperty("access_token", access); addProperty("refresh_token", refresh)
            })
            s.json(JsonObject().apply {
                addProperty("access_token", access); addProperty("token_type", "Bearer"); addProperty("expires_in", lifetime)
                addProperty("refresh_token", refresh); addProperty("scope", "openid profile offline_access")
                addProperty("id_token", jwt(JsonObject().apply {
                    addProperty("iss", issuer(c)); addProperty("sub", login); addProperty("aud", f["client_id"])
                    addProperty("iat", now); addProperty("exp", now + 3600); nonce?.let { addProperty("nonce", it) }
                }))
            })
        }

        fun signedIn(c: StandInServer.Call): JsonObject = signedIn(s, c)

        s.route("GET", "/accounts/connect/userinfo") { c ->
            val user = signedIn(c)
            s.json(JsonObject().apply { addProperty("sub", user.get("login").asString); add("pwCode", user.get("pwCode")) })
        }

        fun students(user: JsonObject) = s.array(db, "students").map { it.asJsonObject }.filter { st -> user.getAsJsonArray("students").any { it.asInt == st.get("id").asInt } }
        fun codes(list: List<JsonObject>) = list.flatMap { st -> st.getAsJsonArray("schoolCodes").map { it.asString } }.toSet()
        fun school(field: String, value: String?) = s.find(s.array(db, "schools"), field, value) ?: throw StandInServer.HttpError(404, "no school $value")

        // A signed-in account, for a feature's data: 402 while the account is past due, 403 when the
        // school (or else every school of the account's students) has not enabled the feature.
        fun member(c: StandInServer.Call, feature: String, school: JsonObject? = null): JsonObject {
            val user = signedIn(c)
            if (user.get("pastDue")?.asBoolean == true) throw StandInServer.HttpError(402, "account past due")
            val schools = school?.let { listOf(it) } ?: codes(students(user)).map { school("schoolCode", it) }
            if (schools.none { sc -> sc.getAsJsonArray("features").any { it.asString == feature } }) throw StandInServer.HttpError(403, "not enabled")
            return user
        }

        // Announcements in effect on some day of the asked range (dates M/d/yyyy).
        fun current(list: JsonArray, c: StandInServer.Call): List<JsonObject> {
            val from = date(c.params["beginDate"]) ?: throw StandInServer.HttpError(400, "beginDate")
            val to = date(c.params["endDate"]) ?: throw StandInServer.HttpError(400, "endDate")
            return list.map { it.asJsonObject }.filter { !date(it.get("beginDate").asString)!!.isAfter(to) && !date(it.get("endDate").asString)!!.isBefore(from) }
        }

        fun detail(a: JsonObject?) = s.json(JsonObject().apply { add("text", a?.get("text") ?: throw StandInServer.HttpError(404)); add("html", a.get("html")) })

        // The district's announcements and those of the account's students' schools.
        s.route("GET", "/facts/api/DistrictAnnouncements") { c ->
            val schools = codes(students(member(c, "DEFAULT")))
            val list = current(s.array(db, "announcements"), c)
            s.json(JsonObject().apply {
                add("globalSummaries", JsonArray().apply { list.filter { it.get("schoolCode").isJsonNull }.forEach { add(it) } })
                add("schoolSummaries", JsonArray().apply {
                    s.array(db, "schools").map { it.asJsonObject }.filter { it.get("schoolCode").asString in schools }.forEach { school ->
                        add(JsonObject().apply {
                            add("schoolName", school.get("schoolName"))
                            add("summaries", JsonArray().apply { list.filter { it.get("schoolCode") == school.get("schoolCode") }.forEach { add(it.deepCopy().apply { add("schoolName", school.get("schoolName")) }) } })
                        })
                    }
                })
            })
        }

        s.route("GET", "/facts/api/DistrictAnnouncements/(\\d+)") { c ->
            member(c, "DEFAULT")
            detail(s.find(s.array(db, "announcements"), "announcementId", c.group(1)))
        }

        // The announcements of the account's students' classes, one entry per student.
        s.route("GET", "/facts/api/ClassAnnouncements") { c ->
            val list = current(s.array(db, "classAnnouncements"), c)
            s.json(JsonArray().apply {
                students(member(c, "DEFAULT")).forEach { st ->
                    val classes = st.getAsJsonArray("classes").map { it.asJsonObject.get("classId") }
                    list.filter { it.get("classId") in classes }.forEach { add(it.deepCopy().apply { add("studentId", st.get("id")) }) }
                }
            })
        }

        s.route("GET", "/facts/api/ClassAnnouncements/v2/(\\d+)") { c ->
            member(c, "DEFAULT")
            detail(s.find(s.array(db, "classAnnouncements"), "announcementId", c.group(1)))
        }

        s.route("GET", "/facts/api/StudentAttendance/(\\d+)/(\\d+)/(\\d+)") { c ->
            val school = school("configSchoolId", c.group(1))
            val student = students(member(c, "ATTENDANCE", school)).firstOrNull { it.get("id").asString == c.group(3) }
                ?: throw StandInServer.HttpError(404, "no student ${c.group(3)}")
            s.json(attendance(s, db, student, school, c.group(2).toInt()))
        }

        // One student's behavior events in the terms of a school.
        s.route("GET", "/facts/api/Behavior/(\\d+)/(\\d+)") { c ->
            val school = school("configSchoolId", c.group(1))
            val student = students(member(c, "BEHAVIOR", school)).firstOrNull { it.get("id").asString == c.group(2) }
                ?: throw StandInServer.HttpError(404, "no student ${c.group(2)}")
            val terms = school.getAsJsonArray("pwTerms").map { it.asJsonObject.get("schoolTermId") }
            s.json(JsonObject().apply {
                add("behaviorEvents", JsonArray().apply {
                    s.array(db, "behavior").map { it.asJsonObject }.filter { it.get("studentId") == student.get("id") && it.get("schoolTermId") in terms }.forEach { add(it) }
                })
            })
        }

        // The schools of the account's students, each with those of its students at it.
        s.route("GET", "/facts/api/Schools") { c ->
            val students = students(signedIn(c))
            s.json(JsonArray().apply {
                codes(students).map { school("schoolCode", it) }.forEach { school ->
                    add(school.deepCopy().apply {
                        remove("features")
                        add("students", JsonArray().apply { students.filter { st -> st.getAsJsonArray("schoolCodes").any { it == school.get("schoolCode") } }.forEach { add(it) } })
                    })
                }
            })
        }
    }

    /** The account whose access token signs the call: signed, unexpired and of a held session; else 401. */
    fun signedIn(s: StandInServer, c: StandInServer.Call): JsonObject {
        val db = s.records.getValue("school")
        val token = c.header("Authorization")?.removePrefix("Bearer ") ?: throw StandInServer.HttpError(401)
        val parts = token.split('.')
        val claims = parts.takeIf { it.size == 3 && sign("${it[0]}.${it[1]}") == it[2] }
            ?.let { JsonParser.parseString(String(Base64.getUrlDecoder().decode(it[1]))).asJsonObject }
            ?: throw StandInServer.HttpError(401)
        if (claims.get("exp").asLong < System.currentTimeMillis() / 1000) throw StandInServer.HttpError(401)
        s.find(s.array(db, "sessions"), "access_token", token) ?: throw StandInServer.HttpError(401)
        return s.find(s.array(db, "accounts"), "login", claims.get("sub").asString) ?: throw StandInServer.HttpError(401, "unknown account")
    }

    // One student's attendance at a school in a school year, with the codes and the student's classes.
    private fun attendance(s: StandInServer, db: JsonObject, student: JsonObject, school: JsonObject, year: Int) = JsonObject().apply {
        val terms = school.getAsJsonArray("pwTerms").map { it.asJsonObject }.filter { it.get("schoolYearId").asInt == year }.map { it.get("schoolTermId") }
        add("attendance", JsonArray().apply {
            s.array(db, "attendance").map { it.asJsonObject }.filter { it.get("studentId") == student.get("id") && it.get("schoolTermId") in terms }.forEach { add(it) }
        })
        add("attendanceCodes", s.array(db, "attendanceCodes"))
        add("classes", JsonArray().apply {
            student.getAsJsonArray("classes").forEach { cl -> add(JsonObject().apply { add("id", cl.asJsonObject.get("classId")); add("nameReadable", cl.asJsonObject.get("className")) }) }
        })
    }

    private fun date(text: String?): LocalDate? =
        text?.let { runCatching { LocalDate.parse(it, DateTimeFormatter.ofPattern("M/d/yyyy")) }.getOrNull() }

    private fun sign(content: String): String =
        b64.encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(content.toByteArray()))

    private fun jwt(claims: JsonObject): String {
        val content = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".toByteArray()) + "." + b64.encodeToString(claims.toString().toByteArray())
        return "$content.${sign(content)}"
    }
}
