/*
 * Builds an EndUser from a Gson JSON object by copying each known key onto the matching setter.
 * Three keys are read with no check; every other key is applied only when it is present and not
 * JSON null, so absent fields keep whatever default EndUser has. The birthdate string is rewritten
 * from a date-time form to a month/day/year form. The pictures value is itself a string of JSON,
 * which is parsed a second time to find the profile photo URL.
 */
package com.renbera.general.api.model;

import com.renbera.general.log.LogUtils;
import com.renbera.helpers.BooleanTypeAdapter;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EndUserDeserializer implements JsonDeserializer<EndUser> {

    @Override
    public EndUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws IllegalStateException if the element is not a JSON object, for example an array
        // or JSON null.
        JsonObject jsonObject = json.getAsJsonObject();

        EndUser endUser = new EndUser();
        // id, first_name and last_name have no presence check. A missing key makes get return
        // null, so the call fails with a NullPointerException, and a JSON null value fails inside
        // getAsString.
        endUser.setEndUserId(jsonObject.get("id").getAsString());
        endUser.setFirstName(jsonObject.get("first_name").getAsString());
        endUser.setLastName(jsonObject.get("last_name").getAsString());
        if (jsonObject.has("phone") && !jsonObject.get("phone").isJsonNull()) {
            endUser.setPhoneNumber(jsonObject.get("phone").getAsString());
        }
        if (jsonObject.has("email") && !jsonObject.get("email").isJsonNull()) {
            endUser.setEmail(jsonObject.get("email").getAsString());
        }
        if (jsonObject.has("street_one") && !jsonObject.get("street_one").isJsonNull()) {
            endUser.setStreetAddress(jsonObject.get("street_one").getAsString());
        }
        if (jsonObject.has("postal_code") && !jsonObject.get("postal_code").isJsonNull()) {
            endUser.setPostalCode(jsonObject.get("postal_code").getAsString());
        }
        if (jsonObject.has("phone_verified") && !jsonObject.get("phone_verified").isJsonNull()) {
            endUser.setPhoneVerified(new BooleanTypeAdapter().deserialize(jsonObject.get("phone_verified"), boolean.class, context));
        }
        if (jsonObject.has("has_passcode") && !jsonObject.get("has_passcode").isJsonNull()) {
            endUser.setHasPasscode(jsonObject.get("has_passcode").getAsBoolean());
        }
        if (jsonObject.has("birthdate") && !jsonObject.get("birthdate").isJsonNull()) {
            String birthDate = jsonObject.get("birthdate").getAsString();
            // An empty string skips reformatting and is stored as empty.
            if (birthDate != null && birthDate.length() > 0) {
                SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    // Example: "1990-04-15 08:30:00" parses and is rewritten below as
                    // "04/15/1990". A value without the time part, such as "1990-04-15", fails to
                    // parse.
                    Date endUserBirthDate = sourceDateFormat.parse(birthDate);
                    SimpleDateFormat targetSDF = new SimpleDateFormat("MM/dd/yyyy");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(endUserBirthDate);
                    birthDate = targetSDF.format(calendar.getTime());
                } catch (ParseException ex) {
                    Map<String, Object> parames = new HashMap<>();
                    parames.put("exception", ex);
                    LogUtils.log("ParseException when deserializing end user birthdate", parames);
                }
            }
            endUser.setBirthDate(birthDate);
        }
        if (jsonObject.has("headline") && !jsonObject.get("headline").isJsonNull()) {
            endUser.setBio(jsonObject.get("headline").getAsString());
        }
        if (jsonObject.has("pictures")  && !jsonObject.get("pictures").isJsonNull()) {
            String endUserImages = jsonObject.get("pictures").getAsString();

            // The value is a string holding JSON. The literal "[]" means no pictures and leaves
            // both photo fields untouched.
            if (endUserImages != null && ! "[]".equals(endUserImages)) {
                // Any other text must parse as a JSON object, such as one with a "profile" key. A
                // missing profile key clears the URL to empty and marks the user as having no
                // photo.
                JsonObject pictures = new JsonParser().parse(endUserImages).getAsJsonObject();
                if (!pictures.has("profile")) {
                    endUser.setProfilePhotoUrl("");
                    endUser.setHasProfilePhoto(false);
                } else {
                    endUser.setProfilePhotoUrl(pictures.get("profile").getAsString());
                    endUser.setHasProfilePhoto(true);
                }
            }
        }
        if (jsonObject.has("firebase_token") && !jsonObject.get("firebase_token").isJsonNull()) {
            endUser.setFirebaseToken(jsonObject.get("firebase_token").getAsString());
        }

        return endUser;
    }
}
