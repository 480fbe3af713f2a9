/*
 * Loads a student's lesson plans for a term as a flow of Resource, refreshing the token through
 * the base class before the call. A null body is reported as an error rather than a success. catch
 * maps HTTP failures to their status code and a failed refresh to a fixed text, and passes
 * anything else on with its message, logging the HTTP and unexpected cases.
 */
package com.renbera.modules.factsfamily.api

import android.content.SharedPreferences

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.modules.factsfamily.api.model.lessonplans.LessonPlansResponse
import com.renbera.modules.factsfamily.api.retrofit.LessonPlansApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService

import retrofit2.HttpException

/**
 * lessonPlansApi also serves as the base's FactsApi client.
 */
class LessonPlansApiService @Inject constructor(
    private val lessonPlansApi: LessonPlansApi,
    sharedPreferences: SharedPreferences,
    authStateManager: AuthStateManager,
    authorizationService: AuthorizationService,
    authInterceptor: AuthInterceptor
) : FactsApiService(sharedPreferences, authStateManager, authorizationService, authInterceptor, lessonPlansApi) {

    /**
     * Emits loading, then one success with the student's lesson plans or one error whose message is
     * the HTTP status code as text.
     */
    fun getLessonPlans(
        studentId: String,
        yearId: Int,
        termId: Int,
        schoolCode: String
    ): Flow<Resource<LessonPlansResponse>> = flow {
        emit(Resource.loading(null))
        refreshTokenIfNeeded()
        // The elvis fires only for a null response, because let yields the non-null Unit of emit.
        lessonPlansApi.getLessonPlans(schoolCode, yearId, termId, studentId)?.let {
            emit(Resource.success(it))
        } ?: emit(Resource.error("", null, "Response is null when fetching lesson plans"))
    }.catch { e ->
        when (e) {
            is HttpException -> {
                // The log records Retrofit's status message, while the emitted error carries the
                // status code, so a 404 yields "404".
                LogUtils.log("HTTPException in getLessonPlans: ${e.message()}",
                    hashMapOf("caller" to "LessonPlansApiService.getLessonPlans()"))
                emit(Resource.error(e.code().toString(), null, e.message))
            }
            is AuthorizationException -> emit(Resource.error("Token Refresh failed", null))
            else -> {
                // Unexpected failures keep their message in the emitted error so the screen can
                // show it.
                LogUtils.log("Exception in getLessonPlans: ${e.message}",
                    hashMapOf("caller" to "LessonPlansApiService.getLessonPlans()"))
                emit(Resource.error("", null, e.message))
            }
        }
    }
}
