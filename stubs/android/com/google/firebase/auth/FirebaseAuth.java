// Stand-in for the unserved Firebase Authentication (com.google.firebase:firebase-auth):
// signs in with a custom token by reading its uid claim; nothing is sent anywhere.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * A custom token is a JWT whose payload names the user in its "uid" claim; a token that is not
     * one fails the task, as the real sign-in does.
     */
    public Task<AuthResult> signInWithCustomToken(String token) {
        try {
            // Unlike Firebase Authentication, the token's signature is never verified here.
            String[] parts = token.split("\\.");
            String payload = new String(
                Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                StandardCharsets.UTF_8);
            final FirebaseUser user = new FirebaseUser(new JSONObject(payload).getString("uid"));
            return Tasks.forResult(() -> user);
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("The custom token format is incorrect.", e));
        }
    }
}
