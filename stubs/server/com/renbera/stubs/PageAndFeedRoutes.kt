package com.renbera.stubs

// The stand-in platform's routes for content pages, interactive videos, locations, poll pages,
// RSS feeds and video feeds (records in data/pagesAndFeeds.json). Part of the stand-in server (see
// StandInServer).

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object PageAndFeedRoutes {

    fun install(s: StandInServer) {
        val db = s.records.getValue("pagesAndFeeds")

        /** The record of a feature in a records array, or 404. */
        fun of(key: String, featureId: String): JsonObject =
            PlatformRoutes.withServer(s, s.find(s.array(db, key), "featureId", featureId)
                ?: throw StandInServer.HttpError(404, "no $key for feature $featureId"))

        // A content-only page: its HTML.
        s.route("GET", "/api/v1/content/([^/]+)") { c ->
            s.json(JsonObject().apply { add("result", JsonObject().apply { add("htmlItems", of("contentPages", c.group(1)).get("htmlItems")) }) })
        }

        // An interactive video: its embed HTML and the pages shown under it.
        s.route("GET", "/api/v4/interactive-video/([^/]+)") { c ->
            val video = of("interactiveVideos", c.group(1))
            s.json(JsonObject().apply { add("videoHTML", video.get("videoHTML")); add("submodules", video.get("submodules")) })
        }

        // Pages of the content features (interactive video pages), as HTML.
        s.route("GET", "/content-pages/([^/]+)\\.html") { c ->
            val page = s.find(s.array(db, "pages"), "name", c.group(1)) ?: throw StandInServer.HttpError(404, "no page ${c.group(1)}")
            html(s, page.get("title").asString, page.get("body").asString)
        }

        // A feature's locations.
        s.route("GET", "/api/v4/location-info/([^/]+)") { c ->
            val items = of("locationFeatures", c.group(1)).get("items")
            s.json(JsonObject().apply { addProperty("status", "success"); add("result", JsonObject().apply { add("items", items) }) })
        }

        // A poll or campaign feature: the addresses of its pages, in tab order.
        s.route("GET", "/api/v1/module/([^/]+)") { c ->
            val pages = of("modulePages", c.group(1)).getAsJsonArray("pollIds")
            val urls = JsonArray().apply { pages.forEach { add("${System.getProperty("renbera.server")}/polls/${it.asString}") } }
            s.json(JsonObject().apply { add("result", JsonObject().apply { add("items", urls) }) })
        }

        // A poll page: its question and choices.
        s.route("GET", "/polls/([^/]+)") { c ->
            val poll = s.find(s.array(db, "polls"), "id", c.group(1)) ?: throw StandInServer.HttpError(404, "no poll ${c.group(1)}")
            val choices = poll.getAsJsonArray("choices").joinToString("") { "<li><label><input type=\"radio\" name=\"choice\"> ${esc(it.asString)}</label></li>" }
            html(s, poll.get("question").asString, "<form><ul>$choices</ul><button>Vote</button></form>")
        }

        // RSS 2.0 documents built from the feed records (only the feeds held here).
        val feedNames = s.array(db, "feeds").joinToString("|") { Regex.escape(it.asJsonObject.get("name").asString) }
        s.route("GET", "/feeds/($feedNames)\\.rss") { c ->
            val feed = PlatformRoutes.withServer(s, s.find(s.array(db, "feeds"), "name", c.group(1))
                ?: throw StandInServer.HttpError(404, "no feed ${c.group(1)}"))
            s.text(rss(feed)).setHeader("Content-Type", "application/rss+xml; charset=utf-8")
        }

        // A video feed: folders hold their videos under "videos".
        s.route("GET", "/api/v4/video/([^/]+)") { c ->
            val feed = of("videoFeeds", c.group(1))
            s.json(JsonObject().apply {
                addProperty("status", "success")
                add("result", JsonObject().apply {
                    add("title", feed.get("title")); add("config", feed.get("config")); add("items", feed.get("items"))
                    addProperty("total", feed.getAsJsonArray("items").size())
                })
            })
        }

        // A video series feature: its series, each with its videos.
        s.route("GET", "/api/v4/expanded-video/([^/]+)") { c ->
            val series = of("videoSeries", c.group(1)).get("items")
            s.json(JsonObject().apply { addProperty("status", "success"); add("result", JsonObject().apply { add("items", series) }) })
        }
    }

    private fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun html(s: StandInServer, title: String, body: String) =
        s.text("<!DOCTYPE html><html><head><title>${esc(title)}</title></head><body><h1>${esc(title)}</h1>$body</body></html>")
            .setHeader("Content-Type", "text/html; charset=utf-8")

    private fun rss(feed: JsonObject): String = buildString {
        fun tag(name: String, value: String?) { if (value != null) append("<$name>${esc(value)}</$name>") }
        append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
        append("<rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\"><channel>")
        tag("title", feed.get("title").asString); tag("link", feed.get("link").asString); tag("description", feed.get("description").asString)
        feed.getAsJsonArray("items").map { it.asJsonObject }.forEach { item ->
            fun field(key: String) = item.get(key)?.takeIf { !it.isJsonNull }?.asString
            append("<item>")
            tag("title", field("title")); tag("link", field("link")); tag("guid", field("link")); tag("pubDate", field("pubDate"))
            field("description")?.let { append("<description><![CDATA[$it]]></description>") }
            field("content")?.let { append("<content:encoded><![CDATA[$it]]></content:encoded>") }
            // The enclosure's type is always image/png and its length always 0, whatever the
            // image. In RSS 2.0, these give the file's MIME type and its size in bytes.
            field("image")?.let { append("<enclosure url=\"${esc(it)}\" type=\"image/png\" length=\"0\"/>") }
            append("</item>")
        }
        append("</channel></rss>")
    }
}
