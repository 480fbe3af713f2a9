/*
 * Loads a student's behavior events as a flow of Resource. It emits loading, refreshes the token
 * through the base class, then makes one suspend call and emits success. The catch block turns any
 * failure into a single error emission and logs only the unexpected kinds.
 */
package com.renbera.modules.factsfamily.api

import android.content.SharedPreferences
import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.modules.factsfamily.api.model.behavior.BehaviorResponse
import com.renbera.modules.factsfamily.api.retrofit.BehaviorApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import retrofit2.HttpException

/**
 * behaviorApi is also handed to the base as its FactsApi, so getSchoolsAndStudents goes through
 * the same client.
 */
class BehaviorApiService @Inject constructor(
    private val behaviorApi: BehaviorApi,
    sharedPreferences: SharedPreferences,
    authStateManager: AuthStateManager,
    authService: AuthorizationService,
    authInterceptor: AuthInterceptor
) : FactsApiService(sharedPreferences, authStateManager, authService, authInterceptor, behaviorApi) {

    /**
     * Loading, then the student's behavior events of every term at the school, or the error with
     * the HTTP status code as its message.
     */
    fun getBehavior(studentId: Int, schoolId: Int): Flow<Resource<BehaviorResponse>> = flow {
        // Loading is emitted before the refresh, so a failed refresh still yields loading followed
        // by an error.
        emit(Resource.loading(null))
        refreshTokenIfNeeded()
        // The school id is passed first, the reverse of this method's parameter order.
        emit(Resource.success(behaviorApi.getBehavior(schoolId, studentId)))
    }.catch { e ->
        when (e) {
            is HttpException -> emit(Resource.error(e.code().toString(), null, e.message))
            is AuthorizationException -> emit(Resource.error("Token Refresh failed", null))
            else -> {
                // Other failures get an empty first argument and are logged after the error is
                // emitted.
                emit(Resource.error("", null, e.message))
                LogUtils.log(e.message ?: "", hashMapOf("caller" to "BehaviorApiService.getBehavior()"))
            }
        }
    }
}
