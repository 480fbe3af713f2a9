package com.renbera.helpers

import org.json.JSONArray

/**
 * Urls of the setup may arrive still escaped as JSON string content (for example
 * "https:\/\/example.org\/a\u0026b"); this returns the url with the escapes resolved.
 */
object JsonUrlParser {
    fun uriFromJsonString(jsonString: String?): String {
        val value = jsonString?.trim().orEmpty()
        // Text without a backslash, or not valid JSON string content, comes back as given,
        // trimmed.
        if (!value.contains('\\')) return value
        return try {
            // A one-element JSON array lets the parser resolve the escapes; quotes are escaped so
            // they don't end the string.
            JSONArray("[\"" + value.replace("\"", "\\\"") + "\"]").getString(0)
        } catch (e: Exception) {
            value
        }
    }
}
