/*
 * Holds one AuthState in memory, read lazily from a private preferences file, and persists each
 * change before publishing it. getCurrent parses the stored JSON on first use. replace writes the
 * state and then caches it. Both update methods merge a response or error into the cached object
 * and go through replace.
 */
package com.renbera.modules.factsfamily.api;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the school sign-in's AuthState and persists it, serialised, in its own preferences file,
 * so a new manager made from the same context reads the state the others wrote.
 */
public class AuthStateManager {

    private static final String STORE_NAME = "AuthState";
    private static final String KEY_STATE = "state";

    private final SharedPreferences mPrefs;
    /**
     * Null until the first getCurrent or replace; after that, reads come from memory.
     */
    private final AtomicReference<AuthState> mCurrentAuthState = new AtomicReference<>();

    public AuthStateManager(Context context) {
        mPrefs = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    public AuthState getCurrent() {
        AuthState current = mCurrentAuthState.get();
        if (current != null) {
            return current;
        }
        AuthState state = readState();
        // Another thread may have set the state meanwhile; its value wins.
        if (mCurrentAuthState.compareAndSet(null, state)) {
            return state;
        }
        // Losing the race returns the winning object, so this instance hands out one shared
        // AuthState instead of two parsed copies.
        return mCurrentAuthState.get();
    }

    @NonNull
    public AuthState replace(@NonNull AuthState state) {
        // Writing first means a state already visible in memory has been committed to the file.
        writeState(state);
        mCurrentAuthState.set(state);
        return state;
    }

    @NonNull
    public AuthState updateAfterAuthorization(@Nullable AuthorizationResponse response,
                                              @Nullable AuthorizationException ex) {
        AuthState current = getCurrent();
        // This mutates the object that other callers may already hold, so they see the change
        // before replace persists it.
        current.update(response, ex);
        return replace(current);
    }

    @NonNull
    public AuthState updateAfterTokenResponse(@Nullable TokenResponse response,
                                              @Nullable AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        return replace(current);
    }

    @NonNull
    private AuthState readState() {
        String currentState = mPrefs.getString(KEY_STATE, null);
        if (currentState == null) {
            return new AuthState();
        }
        try {
            return AuthState.jsonDeserialize(currentState);
        } catch (JSONException ex) {
            return new AuthState();
        }
    }

    private void writeState(@NonNull AuthState state) {
        // commit writes synchronously on the calling thread, so the file is updated before replace
        // caches the state.
        mPrefs.edit().putString(KEY_STATE, state.jsonSerializeString()).commit();
    }
}
