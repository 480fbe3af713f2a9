// In-memory stand-in for the unserved Firebase Realtime Database (com.google.firebase:firebase-database):
// writes the server makes when this client's connection drops.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * The in-memory database lives in this process, so its connection never drops: a removal is
 * recorded and left pending, as it is on a server while the client stays connected.
 */
public class OnDisconnect {

    private final FirebaseDatabase database;

    private final List<String> path;

    OnDisconnect(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public Task<Void> removeValue() {
        database.addOnDisconnectRemoval(path);
        return Tasks.forResult(null);
    }
}
