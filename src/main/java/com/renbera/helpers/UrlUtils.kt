package com.renbera.helpers

object UrlUtils {
    /**
     * The recipient of an sms link: "sms:", "smsto:", "mms:" or "mmsto:" (with or without "//")
     * and any message part after "?" or "&" removed, e.g. "sms:5551234567?body=Hi" gives
     * "5551234567".
     */
    fun stripSmsFromUri(uri: String): String {
        // Only a scheme at the very start is removed, in any letter case; other text passes
        // through.
        val recipient = uri.replaceFirst(Regex("^(smsto|sms|mmsto|mms):(//)?", RegexOption.IGNORE_CASE), "")
        // A uri with no recipient gives an empty string.
        return recipient.split('?', '&').first().trim()
    }
}
