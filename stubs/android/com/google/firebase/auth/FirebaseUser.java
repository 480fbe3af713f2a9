// Stand-in for the unserved Firebase Authentication (com.google.firebase:firebase-auth):
// the signed-in user, known by the uid of its custom token.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
