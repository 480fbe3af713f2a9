package com.renbera.modules.factsfamily.api

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import com.renbera.general.Constants
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.modules.factsfamily.api.model.UserInfo
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import javax.inject.Inject
import net.openid.appauth.AuthorizationService

/**
 * Reads the signed-in user's info from the accounts server.
 */
class FactsAuthApiService @Inject constructor(
    private val api: FFAuthApi,
    private val sharedPreferences: SharedPreferences,
    private val authStateManager: AuthStateManager,
    private val authService: AuthorizationService,
    private val authInterceptor: AuthInterceptor
) {

    /**
     * Refreshes the access token when it has expired, then fetches the user info; the observer is
     * called on the main thread, with an AuthorizationException when no fresh token can be had.
     */
    fun fetchUserInfo(observer: DisposableObserver<UserInfo>) {
        val authState = authStateManager.current
        // Refreshes only when the token has expired; the callback gets the current or the new
        // access token.
        authState.performActionWithFreshTokens(authService) { accessToken, _, ex ->
            if (ex != null) {
                Observable.error<UserInfo>(ex).subscribe(observer)
            } else {
                // Persists the state the refresh updated in place; only the access token is copied
                // to preferences.
                authStateManager.replace(authState)
                sharedPreferences.edit { putString(Constants.ACCESS_TOKEN, accessToken) }
                // The request runs on an io thread and its results are posted to the main looper.
                api.getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(mainThread))
                    .subscribe(observer)
            }
        }
    }

    companion object {
        /**
         * Each task is posted to the main looper through a new Handler.
         */
        private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}
