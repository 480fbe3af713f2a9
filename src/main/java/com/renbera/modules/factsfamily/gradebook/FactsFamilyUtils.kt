/*
 * Formats gradebook values for display: grade levels as ordinal labels, ISO date strings in a
 * given pattern, shortened strings and fixed-decimal numbers.
 */
package com.renbera.modules.factsfamily.gradebook

import org.joda.time.format.ISODateTimeFormat

object FactsFamilyUtils {

    fun formatGradeLevelString(level: String): String {
        var stringFinal = ""
        try {
            // The level is parsed as an integer first, so "03" becomes "3rd Grade"; non-numeric
            // input throws inside the try and an empty string is returned.
            stringFinal = when (level.toInt().toString()) {
                "1" -> "st Grade"
                "2" -> "nd Grade"
                "3" -> "rd Grade"
                "" -> ""
                else -> "th Grade"
            }
            stringFinal = level.toInt().toString() + stringFinal
        } catch (e: Throwable) {
        }

        return stringFinal
    }

    fun formatDate(date: String, pattern: String = "MM/dd/yyyy"): String {
        val formatter = ISODateTimeFormat.dateTimeParser()
        try {
            if (date.isNotEmpty()) {
                // Strips every "Z" so the timestamp is parsed without an offset; an empty date or
                // a parse failure returns an empty string.
                return formatter.parseDateTime(date.replace("Z", "")).toString(pattern)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getLimitCharacterString(limit: Int, stringValue: String): String {
        // With limit 5, both "abcdef" and "abcde" become "abcd", because only limit - 1 characters
        // are kept.
        return if (stringValue.length >= limit) stringValue.substring(0, limit - 1) else stringValue
    }
    fun roundDecimal(number: Double, decimalPlace: Int): String {
        return  "%.${decimalPlace}f".format(number)
    }
}
