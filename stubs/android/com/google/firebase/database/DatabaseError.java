// In-memory stand-in for the unserved Firebase Realtime Database (com.google.firebase:firebase-database):
// why a listener was cancelled. The in-memory database never cancels one, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
