// In-memory stand-in for the unserved Firebase Realtime Database (com.google.firebase:firebase-database):
// placeholders the database fills in when a value is written.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {

    /**
     * Replaced by the time of the write, in ms since the epoch.
     */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
