package com.renbera.stubs

// The stand-in school system's routes for the gradebook, homework, lesson plans, report cards,
// documents and newsletters, schedules, and the school's web pages opened with the parent web code
// (records in data/schoolFeatures.json, referring to the schools and students of data/school.json). Part
// of the stand-in server (see StandInServer).

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64
import okhttp3.mockwebserver.MockResponse

object SchoolFeatureRoutes {

    fun install(s: StandInServer) {
        val db = s.records.getValue("schoolFeatures")
        val school = s.records.getValue("school")

        /** The records of a key whose fields have the values given (as text). */
        fun where(key: String, vararg match: Pair<String, String>): List<JsonObject> =
            s.array(db, key).map { it.asJsonObject }.filter { r -> match.all { (f, v) -> r.get(f)?.asString == v } }

        /** The account whose access token signs the call, checked as every school call is (SchoolRoutes.signedIn). */
        fun parent(c: StandInServer.Call): JsonObject = SchoolRoutes.signedIn(s, c)

        /**
         * Answers a school API call about a student at a school (by a field of the school): 401
         * without a signed-in parent, 402 while the parent's account is past due, 403 when the
         * school does not enable the feature, 700 when the student is not the parent's, else the
         * answer.
         */
        fun api(c: StandInServer.Call, feature: String, schoolBy: Pair<String, String>, studentId: String?, answer: () -> Any?): MockResponse {
            val user = parent(c)
            if (user.get("pastDue")?.asBoolean == true) throw StandInServer.HttpError(402, "account past due")
            val at = s.find(s.array(school, "schools"), schoolBy.first, schoolBy.second)
            if (at == null || at.getAsJsonArray("features").none { it.asString == feature }) throw StandInServer.HttpError(403, "not enabled")
            if (studentId != null && user.getAsJsonArray("students").none { it.asString == studentId }) throw StandInServer.HttpError(700, "not authorized")
            return s.json(answer().let { a -> if (a is JsonObject) PlatformRoutes.withServer(s, a) else a })
        }

        /** A record less the fields that only place it (whose it is, where it is). */
        fun shown(r: JsonObject, vararg keys: String) = r.deepCopy().apply { keys.forEach { remove(it) } }

        // A student's classes of a term at a school, with their grades: the term's classes that
        // the student takes.
        s.route("GET", "/facts/api/StudentClasses/([^/]+)/(-?\\d+)/(-?\\d+)/(-?\\d+)") { c ->
            api(c, "GRADES", "schoolCode" to c.group(1), c.group(4)) {
                val taken = s.find(s.array(school, "students"), "id", c.group(4))!!.getAsJsonArray("classes").map { it.asJsonObject.get("classId") }
                val term = s.find(s.find(s.array(school, "schools"), "schoolCode", c.group(1))!!.getAsJsonArray("pwTerms"), "legacyTermId", c.group(3))
                term?.getAsJsonArray("classes")?.filter { it.asJsonObject.get("courseId") in taken } ?: JsonArray()
            }
        }

        // One class's gradebook of a term: categories with their assignments, standards, progress report.
        s.route("GET", "/facts/api/Gradebook/v1/schoolCode/([^/]+)/yearId/-?\\d+/termId/(-?\\d+)/studentId/(-?\\d+)/classId/(-?\\d+)") { c ->
            api(c, "GRADES", "schoolCode" to c.group(1), c.group(3)) {
                where("gradebooks", "termId" to c.group(2), "studentId" to c.group(3), "classId" to c.group(4)).firstOrNull()?.let { shown(it, "termId", "studentId", "classId") }
                    ?: throw StandInServer.HttpError(404, "no gradebook")
            }
        }

        // A student's homework and class notes, with the classes they belong to.
        s.route("GET", "/facts/api/Homework/([^/]+)/-?\\d+/-?\\d+/(-?\\d+)") { c ->
            api(c, "HOMEWORK", "schoolCode" to c.group(1), c.group(2)) {
                val homework = where("homework", "studentId" to c.group(2))
                JsonObject().apply {
                    add("classes", classes(homework, "subject"))
                    add("homework", JsonArray().apply { homework.forEach { add(shown(it, "studentId")) } })
                    add("notes", JsonArray().apply { where("notes", "studentId" to c.group(2)).forEach { add(shown(it, "studentId")) } })
                }
            }
        }

        // A student's lesson plans, with the classes they belong to.
        s.route("GET", "/facts/api/LessonPlans/([^/]+)/-?\\d+/-?\\d+/(-?\\d+)") { c ->
            api(c, "LESSON_PLANS", "schoolCode" to c.group(1), c.group(2)) {
                val plans = where("lessonPlans", "studentId" to c.group(2))
                JsonObject().apply {
                    add("classes", classes(plans, "courseTitle"))
                    add("lessonPlans", JsonArray().apply { plans.forEach { add(shown(it, "studentId")) } })
                }
            }
        }

        // A student's report cards at a school.
        s.route("GET", "/facts/api/ReportCards/(-?\\d+)/(-?\\d+)") { c ->
            api(c, "REPORT_CARDS", "configSchoolId" to c.group(1), c.group(2)) {
                where("reportCards", "studentId" to c.group(2)).firstOrNull()?.let { shown(it, "studentId") } ?: JsonObject()
            }
        }

        // A school's newsletters or documents whose caption or file name holds the search text.
        fun documents(c: StandInServer.Call, newsLetter: Boolean) = api(c, "DEFAULT", "schoolCode" to c.group(1), null) {
            val search = c.params["search"].orEmpty()
            val results = where("documents", "schoolCode" to c.group(1), "newsLetter" to "$newsLetter").filter {
                listOf("caption", "fileName").any { f -> it.get(f).asString.contains(search, ignoreCase = true) }
            }
            JsonObject().apply {
                add("results", JsonArray().apply { results.forEach { add(shown(it, "content")) } })
                addProperty("currentPage", 1); addProperty("pageCount", 1)
                addProperty("pageSize", c.params["pageSize"]?.toIntOrNull()); addProperty("rowCount", results.size)
                addProperty("nextPage", null as String?); addProperty("isNewsLetter", newsLetter)
            }
        }
        s.route("GET", "/facts/api/Newsletters/([^/]+)") { c -> documents(c, true) }
        s.route("GET", "/facts/api/ResourceDocuments/([^/]+)") { c -> documents(c, false) }

        // The file of a document of one of the parent's schools, base64 encoded.
        s.route("GET", "/facts/api/ResourceDocuments/Download/([^/]+)") { c ->
            parent(c)
            val doc = s.find(s.array(db, "documents"), "docHash", c.group(1)) ?: throw StandInServer.HttpError(404, "no document")
            s.text(Base64.getEncoder().encodeToString(doc.get("content").asString.toByteArray()))
        }

        // A student's schedules and enrolled courses.
        s.route("GET", "/facts/api/StudentSchedule/(-?\\d+)") { c ->
            api(c, "SCHEDULES", "schoolCode" to c.params["schoolCode"].orEmpty(), c.group(1)) {
                where("schedules", "studentId" to c.group(1)).firstOrNull()?.let { shown(it, "studentId") }
                    ?: JsonObject().apply { add("schedules", JsonArray()); add("enrolledCourses", JsonArray()) }
            }
        }

        // The school's web pages (parent portal, progress report, printable report card, linked
        // documents): signed in when a parent's web code comes with them.
        s.route("GET", "/facts-web/([^/]+)") { c ->
            val page = s.find(s.array(db, "webPages"), "name", c.group(1)) ?: throw StandInServer.HttpError(404, "no page")
            val user = c.params["code"]?.let { s.find(s.array(school, "accounts"), "pwCode", it) }
            val body = if (user == null) "<p>Please sign in.</p>" else "<p>Signed in: ${user.get("login").asString}</p>${page.get("body").asString}"
            s.text("<!DOCTYPE html><html><head><title>${page.get("title").asString}</title></head><body>$body</body></html>")
                .setHeader("Content-Type", "text/html; charset=utf-8")
        }
    }

    /** The classes (id and name) that records belong to. */
    private fun classes(records: List<JsonObject>, nameField: String) = JsonArray().apply {
        records.distinctBy { it.get("classId").asInt }.forEach { r ->
            add(JsonObject().apply { add("classId", r.get("classId")); add("className", r.get(nameField)) })
        }
    }
}
