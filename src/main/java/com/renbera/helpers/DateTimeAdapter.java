/*
 * Converts Joda DateTime values to and from JSON strings for Gson. On reading, the string's length
 * picks the pattern: more than 10 characters is parsed as a full timestamp with offset, and
 * anything shorter or equal as a plain date. A parse failure is logged, then falls through to the
 * same JsonParseException that non-string input gets. Writing always uses the full timestamp
 * pattern, so written values take the long branch when read back.
 */
package com.renbera.helpers;

import com.renbera.general.log.Log;
import com.renbera.general.log.LogUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeAdapter implements JsonDeserializer<DateTime>, JsonSerializer<DateTime>
{
    /**
     * Only serialize uses this; it has the same pattern as the long branch in deserialize. A
     * printed value is 25 characters (10 date, 1 'T', 8 time, 6 offset such as +01:00), so it is
     * always longer than 10.
     */
    private DateTimeFormatter serializeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd\'T\'HH:mm:ssZZ");


    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        if (json.isJsonPrimitive())
        {
            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();

            if (jsonPrimitive.isString())
            {
                // "yyyy-MM-dd" is exactly 10 characters, so a bare date stays in the else branch;
                // a string of 11 or more must carry time and offset or it fails here.
                if (jsonPrimitive.getAsString().length() > 10)
                {
                    try
                    {
                        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd\'T\'HH:mm:ssZZ");

                        // The parsed offset fixes the instant, but Joda returns it in the default
                        // zone unless the formatter uses withOffsetParsed, so the original offset
                        // is not kept on the result.
                        return dateTimeFormatter.parseDateTime(jsonPrimitive.getAsString());
                    }
                    catch (IllegalArgumentException exception)
                    {
                        Log.d("DateTimeAdapter", "String date does not match pattern");

                        Map<String, Object>  dataToLog = new HashMap<>();
                        dataToLog.put("exception",exception);

                        LogUtils.log("IllegalArgumentException when deserializing datetime string",dataToLog);
                    }

                }
                else
                {

                    try
                    {
                        // A date-only string yields midnight at the start of that day in the
                        // default zone.
                        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

                        return dateTimeFormatter.parseDateTime(jsonPrimitive.getAsString());
                    }
                    catch (IllegalArgumentException exception)
                    {
                        Log.d("DateTimeAdapter", "String date does not match pattern");

                        Map<String, Object>  dataToLog = new HashMap<>();
                        dataToLog.put("exception",exception);

                        LogUtils.log("IllegalArgumentException when deserializing date string",dataToLog);
                    }
                }
            }
        }

        // Reached for objects, arrays, numbers, booleans and any string that failed to parse in
        // either branch.
        throw new JsonParseException("Does not parse to DateTime");
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context)
    {
        return new JsonPrimitive(this.serializeFormatter.print(src));
    }
}
