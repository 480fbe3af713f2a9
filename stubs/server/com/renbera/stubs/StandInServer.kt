package com.renbera.stubs

// Stand-in for the servers the app talks to, which can't be had here: the platform (app setup,
// profiles, notifications, features' content), the school system's API and its accounts server
// (OpenID discovery and token), and the ip-location service. One small HTTP server on 127.0.0.1
// holds their records in memory, loaded from the JSON files in data/ beside it, answers the
// app's requests from them and changes them on writes. The app is pointed at it by the system
// property "renbera.server" (see NetworkModule.baseUrl).

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInServer(dataFiles: List<String> = listOf("platform", "school", "content", "shell", "pagesAndFeeds", "schoolFeatures")) {

    /** One request as a route sees it. */
    class Call(val request: RecordedRequest, val path: String, val params: Map<String, String>, val match: MatchResult) {
        val body: String = if (request.getHeader("Content-Encoding") == "gzip") java.util.zip.GZIPInputStream(request.body.inputStream()).reader().readText() else request.body.readUtf8()
        fun header(name: String): String? = request.getHeader(name)
        fun group(i: Int): String = match.groupValues[i]

        /** The fields of a form or multipart body, or of a JSON object body. */
        val fields: Map<String, String> by lazy { parseFields(body, request.getHeader("Content-Type") ?: "") }
    }

    private class Route(val method: String, val pattern: Regex, val handler: (Call) -> MockResponse)

    val gson: Gson = GsonBuilder().serializeNulls().create()

    /** The records, by data file name ("platform", "school", ...). */
    val records: MutableMap<String, JsonObject> = linkedMapOf()

    /** Every request the server answered, in order (method and path with query). */
    val requests: MutableList<RecordedRequest> = mutableListOf()

    private val routes = mutableListOf<Route>()
    private val server = MockWebServer()

    init {
        dataFiles.forEach { name ->
            val text = javaClass.getResourceAsStream("/data/$name.json")!!.bufferedReader().readText()
            records[name] = JsonParser.parseString(text).asJsonObject
        }
        PlatformRoutes.install(this)
        SchoolRoutes.install(this)
        ContentRoutes.install(this)
        ShellRoutes.install(this)
        EndUserRoutes.install(this)
        PageAndFeedRoutes.install(this)
        SchoolFeatureRoutes.install(this)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
    }

    fun route(method: String, pattern: String, handler: (Call) -> MockResponse) {
        routes.add(Route(method, Regex(pattern), handler))
    }

    /** Starts the server and points the app at it; returns its base url. */
    fun start(): String {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        val url = "http://127.0.0.1:${server.port}"
        System.setProperty("renbera.server", url)
        return url
    }

    fun shutdown() {
        System.clearProperty("renbera.server")
        server.shutdown()
    }

    @Synchronized
    private fun answer(request: RecordedRequest): MockResponse {
        requests.add(request)
        val target = request.path ?: "/"
        val path = target.substringBefore('?')
        val params = parseQuery(target.substringAfter('?', ""))
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.pattern.matchEntire(path) ?: continue
            return try {
                route.handler(Call(request, path, params, match))
            } catch (e: HttpError) {
                MockResponse().setResponseCode(e.code).setBody(e.message ?: "")
            }
        }
        return MockResponse().setResponseCode(404).setBody("{\"error\":\"not found: ${request.method} $path\"}")
    }

    class HttpError(val code: Int, message: String = "") : Exception(message)

    fun json(value: Any?, code: Int = 200): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
            .setBody(if (value is JsonElement) value.toString() else gson.toJson(value ?: JsonNull.INSTANCE))

    fun text(value: String, code: Int = 200): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "text/plain").setBody(value)

    /** The array under key of a records object, made when absent. */
    fun array(obj: JsonObject, key: String): JsonArray =
        obj.getAsJsonArray(key) ?: JsonArray().also { obj.add(key, it) }

    /** The first object of an array whose field has the value. */
    fun find(array: JsonArray, field: String, value: String?): JsonObject? =
        array.map { it.asJsonObject }.firstOrNull { it.get(field)?.takeIf { v -> !v.isJsonNull }?.asString == value }

    companion object {
        fun parseQuery(query: String): Map<String, String> =
            query.split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }

        fun parseFields(body: String, contentType: String): Map<String, String> = when {
            contentType.startsWith("multipart/") -> {
                val boundary = contentType.substringAfter("boundary=").trim('"')
                body.split("--$boundary").mapNotNull { part ->
                    val name = Regex("name=\"([^\"]+)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
                    if (part.contains("filename=")) return@mapNotNull name to "(file)"
                    name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                }.toMap()
            }
            body.trimStart().startsWith("{") ->
                JsonParser.parseString(body).asJsonObject.entrySet().associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
            else -> parseQuery(body)
        }
    }
}
