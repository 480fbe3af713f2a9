package com.renbera.modules.factsfamily.api

import android.content.SharedPreferences
import androidx.core.content.edit
import com.renbera.general.Constants
import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.retrofit.FactsApi
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import retrofit2.HttpException

/**
 * Base of the school services: refreshes the sign-in token before a call when it has expired, and
 * loads the schools, with their terms and students, that a feature is shown for.
 */
open class FactsApiService @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val authStateManager: AuthStateManager?,
    private val authService: AuthorizationService?,
    private val authInterceptor: AuthInterceptor,
    private val api: FactsApi
) {

    /**
     * The constant's name is sent to getSchools as is, so renaming one changes the request.
     */
    enum class FeatureName {
        DEFAULT,
        ATTENDANCE,
        BEHAVIOR,
        GRADES,
        HOMEWORK,
        LESSON_PLANS,
        REPORT_CARDS,
        SCHEDULES
    }

    /**
     * Refreshes the access token of a signed-in user when it has expired and stores the new one
     * under "accessToken", where the auth interceptor reads it. Throws AuthorizationException when
     * the refresh fails. Without a sign-in nothing is done, so the server answers 401.
     */
    protected suspend fun refreshTokenIfNeeded() {
        // Without a manager or service, which the constructor allows, no refresh is tried.
        val manager = authStateManager ?: return
        val service = authService ?: return
        val authState = manager.current
        // When signed out, or when the token is still valid, no network call is made.
        if (!authState.isAuthorized || !authState.needsTokenRefresh) {
            return
        }
        // Turns AppAuth's callback into a suspension. Its exception is rethrown here and reaches
        // the caller's catch.
        val accessToken = suspendCancellableCoroutine<String?> { continuation ->
            authState.performActionWithFreshTokens(service) { token, _, ex ->
                if (ex != null) continuation.resumeWithException(ex) else continuation.resume(token)
            }
        }
        // The refresh changed authState in place; storing it first keeps the persisted refresh
        // token current.
        manager.replace(authState)
        // edit applies without waiting for disk but updates the in-memory values at once, so the
        // request right after reads the new token.
        sharedPreferences.edit {
            putString(Constants.ACCESS_TOKEN, accessToken)
            putString(Constants.REFRESH_TOKEN, authState.refreshToken)
        }
    }

    /**
     * Loading first, then the schools of the signed-in parent for the feature, or the error with
     * the HTTP status code as its message.
     */
    fun getSchoolsAndStudents(feature: FeatureName): Flow<Resource<List<School>>> = flow {
        emit(Resource.loading(null))
        refreshTokenIfNeeded()
        // A null body becomes an empty list, so a success never carries null.
        emit(Resource.success(api.getSchools(feature.name) ?: emptyList<School>()))
    }.catch { e ->
        when (e) {
            is HttpException -> emit(Resource.error(e.code().toString(), null, e.message))
            is AuthorizationException -> emit(Resource.error("Token Refresh failed", null))
            else -> {
                emit(Resource.error("", null, e.message))
                LogUtils.log(e.message ?: "", hashMapOf("caller" to "FactsApiService.getSchoolsAndStudents()"))
            }
        }
    }
}
