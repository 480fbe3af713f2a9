/*
 * Runs an OAuth authorization-code login with PKCE through AppAuth, then checks that the signed-in
 * user belongs to the district this app is set up for. The activity calls onActivityCreate. That
 * call reuses a stored authorized state, refreshes its token, or starts a login that fetches the
 * discovery document and launches the authorization intent. The activity passes the result to
 * handleActivityResult, which checks the saved state string, exchanges the code for tokens and
 * hands the response to a shared token callback. That callback checks the districtCode claim,
 * stores the tokens in SharedPreferences and tells the activity to move on, while the error paths
 * reset the AuthState and clear the stored keys.
 */
package com.renbera.modules.factsfamily.auth.viewmodel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renbera.general.R
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.log.LogUtils
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import com.renbera.modules.factsfamily.api.AuthConfiguration
import com.renbera.modules.factsfamily.api.AuthStateManager
import com.renbera.modules.factsfamily.auth.FactsActivityCallback
import com.auth0.android.jwt.JWT
import java.security.SecureRandom
import java.util.HashMap
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.CodeVerifierUtil
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FactsAuthViewModel @Inject constructor(
    private val authStateManager: AuthStateManager,
    private val mConfiguration: AuthConfiguration,
    private val mAuthService: AuthorizationService,
    private val sharedPreferences: SharedPreferences,
    private val appSetupManager: AppSetupManager
): ViewModel() {
    /**
     * Set by onActivityCreate, and every UI action goes through it; while it is null those actions
     * are skipped or only logged.
     */
    private var mCallback: FactsActivityCallback? = null
    /**
     * Set true when a login or check starts and false on the error paths; the success path leaves
     * it as it is and just starts the next activity.
     */
    private val _progressVisible = MutableLiveData<Boolean>()
    val progressVisible: LiveData<Boolean> = _progressVisible
    /**
     * Starts false, then the init block overwrites it with the stored state's flag. The token
     * callback sets it true only after the district check passes and the token is unexpired.
     */
    private val _isAuthorized = MutableLiveData(false)
    val isAuthorized: LiveData<Boolean> = _isAuthorized
    /**
     * Cached discovery result; once it is set, later logins skip the network fetch and go straight
     * to doAuthorization.
     */
    private var mServiceConfig: AuthorizationServiceConfiguration? = null
    private val EXTRA_FAILED = "failed"

    @Inject
    lateinit var sharedPrefs: SharedPrefsHelper

    init {
        // Reads the persisted AuthState so observers can see whether a login is still valid before
        // onActivityCreate runs.
        _isAuthorized.value = authStateManager.getCurrent().isAuthorized

    }

    /**
     * Must be called before the other entry points, since discovery, token and activity results
     * all report through the callback stored here.
     */
    fun onActivityCreate(callback: FactsActivityCallback){
        mCallback = callback
        _progressVisible.value = true

        if (!authStateManager.getCurrent().isAuthorized) {
            // Starts from an empty AuthState so that leftovers from a partial or failed login do
            // not feed into the new one.
            authStateManager.replace(AuthState())
            doLogin()
        } else {

            // Authorized but due for refresh. The refresh goes through the same token callback as
            // a fresh exchange, so the district check runs again.
            if(authStateManager.getCurrent().needsTokenRefresh) {
                try {
                    val refreshRequest = authStateManager.getCurrent().createTokenRefreshRequest()
                    performTokenRequest(refreshRequest, mTokenResponseCallback)
                } catch (ex: Throwable) {
                    LogUtils.log("Failed to refresh access token "+ex.message)
                    authStateManager.replace(AuthState())
                    doLogin()
                }
            } else {
                Log.i(TAG, "User is already authenticated, proceeding to token activity")
                mCallback?.let {
                    it.startDestinationActivity()
                } ?: Log.i(TAG, "callback was null in FactsAuthViewModel!")
            }
        }
    }

    /**
     * Receives the result of fetchFromIssuer. On success it stores the configuration in the field
     * and in a new AuthState before going on to doAuthorization; on error it resets state and
     * shows the login error. If both arguments are null nothing happens.
     */
    private val mRetrieveConfigurationCallback =
        AuthorizationServiceConfiguration.RetrieveConfigurationCallback { serviceConfig, ex ->
            if (ex != null) {
                handleNetworkError()
                Log.e(TAG, "Failed to retrieve auth configuration "+ex.localizedMessage)
            } else if (serviceConfig != null) {
                mServiceConfig = serviceConfig
                authStateManager.replace(AuthState(serviceConfig))
                doAuthorization()
            }
        }
    /**
     * Uses the configured discovery URI when present, otherwise the one fetchDiscoveryUri returns;
     * the answer arrives asynchronously in mRetrieveConfigurationCallback.
     */
    private fun getConfigurationFromService() {
        val discoveryUri: Uri? = mConfiguration.getDiscoveryUri()
        AuthorizationServiceConfiguration.fetchFromIssuer(
            discoveryUri ?: mConfiguration.fetchDiscoveryUri() ,mRetrieveConfigurationCallback, mConfiguration.getConnectionBuilder())
    }

    /**
     * Does nothing unless mServiceConfig is set, so callers reach it only after discovery or with
     * a cached configuration.
     */
    private fun doAuthorization() {
        try {
            val serviceConfig = mServiceConfig
            if (serviceConfig != null) {
                // PKCE: the random verifier stays on the device and only its derived challenge
                // goes in the request; the verifier is sent later in the token exchange.
                val codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
                val codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier)

                val additionalParams: MutableMap<String, String> = HashMap()

                // The "login" prompt value asks the server to show its sign-in page even when a
                // session already exists.
                val request =
                    AuthorizationRequest.Builder(
                        serviceConfig,
                        mConfiguration.getClientId()!!,
                        "code",
                        mConfiguration.getRedirectUri(),
                    ).setState(getStateString())
                        .setScope(mConfiguration.getScope())
                        .setCodeVerifier(codeVerifier, codeChallenge, CodeVerifierUtil.getCodeVerifierChallengeMethod())
                        .setAdditionalParameters(additionalParams)
                        .setPrompt("login").build()

                // Persists the verifier and state so that handleActivityResult can compare the
                // returned state after the browser round trip.
                sharedPreferences.edit {
                    putString("codeVerifier", codeVerifier)
                    putString("authState", request.state)
                }

                Log.d(TAG, "Authorization Request: ${request.toUri()}")

                // The result of this intent comes back to the activity under REQUEST_CODE_AUTH.
                val authIntent: Intent = mAuthService.getAuthorizationRequestIntent(request)
                mCallback?.let {
                    it.startAuthActivity(authIntent, REQUEST_CODE_AUTH)
                }?:Log.i(TAG, "callback was null in FactsAuthViewModel! for deAuthorization call...")
            }
        } catch (ex: Throwable) {
            // An ActivityNotFoundException means no app could open the intent and gets a
            // browser-specific message; any other failure shows the generic login error. The
            // stored district code is removed in both cases.
            mCallback?.let {
                sharedPrefs.with("facts_shared_prefs", 0)?.remove("parentsWebDistrictCode")
                if (ex is ActivityNotFoundException) {
                    it.showError(R.string.authorization_browser_error_title, R.string.authorization_browser_error_content)
                } else {
                    it.showLoginError()
                }
            }?:Log.i(TAG, "callback was null in FactsAuthViewModel! for deAuthorization call when catching exception...")
        }


    }

    /**
     * Reuses a state already saved by an earlier doAuthorization, otherwise makes a new one;
     * either way it is saved again with the request.
     */
    private fun getStateString(): String {
        val storedState = sharedPreferences.getString("authState", null)
        return storedState ?: generateRandomState()
    }

    /**
     * Encodes 16 bytes from SecureRandom as URL-safe Base64 without padding or line breaks, which
     * gives a 22-character string.
     */
    private fun generateRandomState(): String {
        val random = SecureRandom()
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
    private fun generateNonce(): String {
        val random = Random()
        val nonce = StringBuilder()
        for (i in 0..17) {
            nonce.append(random.nextInt(10) + 1)
        }
        return nonce.toString()
    }


    /**
     * Ignores other request codes. A null intent is handled as a network error, and a missing
     * response or a state that differs from the saved one as a login error.
     */
    fun handleActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_AUTH) {
            if (data == null) {
                handleNetworkError()
            } else {
                val authResponse = AuthorizationResponse.fromIntent(data)
                val state = sharedPreferences.getString("authState", "")

                if (authResponse == null || state != authResponse.state) {
                    handleLoginError()
                    Log.e(TAG, "Login failed due to Auth state mismatch")
                } else {
                    // Even on the matching path the intent may carry an authorization error. Both
                    // values are recorded in the AuthState and then routed by handleAuth.
                    val authException = AuthorizationException.fromIntent(data)
                    authStateManager.updateAfterAuthorization(authResponse, authException)
                    handleAuth(authResponse, authException)
                }
            }
        }
    }
    /**
     * Keeps the discovery configuration and any registration response but drops tokens, so the new
     * state still has its endpoints. commit=true writes the removals synchronously before the
     * error is shown.
     */
    private fun handleMismatchDistrictCode() {
        val current = authStateManager.getCurrent()
        val freshState = AuthState(current.authorizationServiceConfiguration!!)
        if (current.lastRegistrationResponse != null) {
            freshState.update(current.lastRegistrationResponse)
        }

        authStateManager.replace(freshState)
        sharedPreferences.edit(commit = true) {
            remove("parentsWebCode")
            remove("codeVerifier")
            remove("authState")
            remove("tokenId")
            remove("accessToken")
            remove("refreshToken")
        }
        mCallback?.let {
            it.showError("District code not recognized","Please verify the app you are logging into is for your school and try again.")
        }
    }

    /**
     * Matches when the app has no district code, when the user's code is the demo code, or when
     * both codes are equal ignoring case. For example, app "ABC" with claim "abc" gives true, and
     * app "ABC" with a null claim gives false.
     */
    fun doesDistrictCodeMatchApp(userDistrictCode: String?): Boolean {
        val districtCode = appSetupManager.getDistrictCode() ?: ""
        return (      districtCode.isBlank() ||
                userDistrictCode?.lowercase(Locale.getDefault()).contentEquals("demo-factssis") ||
                userDistrictCode?.lowercase(Locale.getDefault()).contentEquals(districtCode.lowercase(Locale.getDefault())))
    }
    /**
     * Shared by the first code exchange and every refresh.
     */
    private val mTokenResponseCallback: AuthorizationService.TokenResponseCallback = object : AuthorizationService.TokenResponseCallback {
        override fun onTokenRequestCompleted(tokenResponse: TokenResponse?, ex: AuthorizationException?) {
            tokenResponse?.let {
                authStateManager.updateAfterTokenResponse(tokenResponse, ex)

                it.accessToken?.let { accessToken ->
                    val parsedUserDistrictCode = JWT(accessToken).getClaim("districtCode").asString()
                    if (!doesDistrictCodeMatchApp(parsedUserDistrictCode)) {
                        handleMismatchDistrictCode()
                        // A district mismatch ends the flow here, before any token is stored.
                        _isAuthorized.value = false
                        return
                    }
                    it.accessTokenExpirationTime?.let {expiryDate->
                        if (expiryDate > System.currentTimeMillis()) {

                            _isAuthorized.value = true
                            sharedPreferences.edit {
                                putString("tokenId", tokenResponse.idToken)
                                putString("accessToken", tokenResponse.accessToken)
                                putString("refreshToken", tokenResponse.refreshToken)
                            }
                            // The district code is kept in a separate store; clearAuthFields and
                            // the error path in doAuthorization remove it.
                            sharedPrefs.with("facts_shared_prefs", 0)?.putString("parentsWebDistrictCode",parsedUserDistrictCode)
                            mCallback?.let {
                                it.startDestinationActivity()
                            }
                        } else {

                            refreshAccessToken()
                        }
                    } ?: refreshAccessToken()
                }
            } ?: ex?.let {
                // Reached only when there is no token response. If both the response and the
                // exception are null, nothing happens and progress stays visible.
                LogUtils.logExceptionToLocal(it,this)
                it.printStackTrace()
                handleNetworkError()
            }
        }
    }
    /**
     * Failures here are only logged; the UI is not updated.
     */
    private fun refreshAccessToken() {
        try {
            val refreshRequest = authStateManager.getCurrent().createTokenRefreshRequest()
            performTokenRequest(refreshRequest, mTokenResponseCallback)
        } catch (ex: Throwable) {
            var extraData =  HashMap<String,String>()
            extraData["caller"] =  "FactsAuthViewModel.refreshAccessToken()"
            LogUtils.log("Failed to refresh access token "+ex.message,extraData)
        }
    }
    /**
     * An authorization error restarts the request, fetching discovery first if no configuration is
     * cached, while a response is exchanged for tokens.
     */
    private fun handleAuth(authResponse: AuthorizationResponse?, authException: AuthorizationException?) {
        if (authException != null) {
            authException.printStackTrace()
            if(mServiceConfig == null) {
                getConfigurationFromService()
            }else{
                doAuthorization()
            }
        } else if (authResponse != null) {
            val tokenExchangeRequest = authResponse.createTokenExchangeRequest()
            performTokenRequest(tokenExchangeRequest, mTokenResponseCallback)
        } else {
            handleNetworkError()
        }
    }
    /**
     * Runs asynchronously; the callback fires when the request completes.
     */
    private fun performTokenRequest(request: TokenRequest, callback: AuthorizationService.TokenResponseCallback) {
        mAuthService.performTokenRequest(request, callback)
    }
    /**
     * Shows progress, then goes either through discovery or straight to authorization, depending
     * on whether a configuration is cached.
     */
    private fun doLogin(){
        _progressVisible.value =true
        if (mServiceConfig == null) {
            getConfigurationFromService()
        } else {
            doAuthorization()
        }
    }
    fun onBackClicked() {
        mCallback?.finishActivity()
    }

    /**
     * Does the same steps as handleNetworkError: it hides progress, blanks the AuthState, clears
     * the stored keys and shows the generic login error.
     */
    private fun handleLoginError(){
        _progressVisible.value = false
        authStateManager.replace(AuthState())
        clearAuthFields()
        mCallback?.let {
            it.showLoginError()
        }
    }
    private fun handleNetworkError() {
        _progressVisible.value = false
        authStateManager.replace(AuthState())
        clearAuthFields()
        mCallback?.let {
            it.showLoginError()
        }
    }
    /**
     * Removes the same keys as handleMismatchDistrictCode, but with an asynchronous apply, and
     * also removes the district code from the separate store.
     */
    private fun clearAuthFields(){
        sharedPreferences.edit {
            remove("parentsWebCode")
            remove("codeVerifier")
            remove("authState")
            remove("tokenId")
            remove("accessToken")
            remove("refreshToken")
            sharedPrefs.with("facts_shared_prefs", 0)?.remove("parentsWebDistrictCode")
        }
    }
    companion object {
        /**
         * Checked in handleActivityResult to pick out the authorization result.
         */
        private const val REQUEST_CODE_AUTH = 201
        const val REQUEST_CODE_EMAIL = 202
        private const val TAG = "FactsAuthViewModel"
    }


}
