/*
 * A Gson deserializer that decides the Boolean by the primitive's kind: a JSON boolean is used as
 * it is, and a number is true when it is non-zero. A string is trimmed and lower-cased before
 * matching.
 */
package com.renbera.helpers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads a boolean that the server may send as true/false, 1/0 or "true"/"false"/"1"/"0".
 */
class BooleanTypeAdapter : JsonDeserializer<Boolean> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Boolean {
        // asJsonPrimitive throws for objects, arrays and JSON null, so those inputs fail the
        // parse.
        val primitive = json.asJsonPrimitive
        return when {
            primitive.isBoolean -> primitive.asBoolean
            // asInt truncates, so 0.5 reads as 0 and gives false.
            primitive.isNumber -> primitive.asInt != 0
            else -> when (primitive.asString.trim().lowercase()) {
                "true", "1", "yes" -> true
                "false", "0", "no", "" -> false
                else -> throw JsonParseException("Not a boolean: ${primitive.asString}")
            }
        }
    }
}
