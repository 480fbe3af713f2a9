/*
 * Loads a student's homework for a term as a flow of Resource, refreshing the token first through
 * the base class. A null body becomes an error with an explanatory message instead of a success.
 * In catch, HTTP failures map to their status code, a failed refresh maps to a fixed message, and
 * anything else keeps its own message; the first and last kinds are logged.
 */
package com.renbera.modules.factsfamily.api

import android.content.SharedPreferences

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.modules.factsfamily.api.model.homework.HomeworkResponse
import com.renbera.modules.factsfamily.api.retrofit.HomeworkApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService

import retrofit2.HttpException

class HomeworkApiService @Inject constructor(
    private val homeworkApi: HomeworkApi,
    sharedPreferences: SharedPreferences,
    authStateManager: AuthStateManager,
    authorizationService: AuthorizationService,
    authInterceptor: AuthInterceptor
) : FactsApiService(sharedPreferences, authStateManager, authorizationService, authInterceptor, homeworkApi) {

    /**
     * Emits loading, then one success with the student's homework or one error whose message is
     * the HTTP status code as text.
     */
    fun getHomework(
        studentId: String,
        yearId: Int,
        termId: Int,
        schoolCode: String
    ): Flow<Resource<HomeworkResponse>> = flow {
        // Loading comes before the refresh, so even a failed refresh is preceded by a loading
        // emission.
        emit(Resource.loading(null))
        refreshTokenIfNeeded()
        // let returns the Unit from emit, which is never null, so the elvis branch runs only when
        // the response itself is null. schoolCode moves to the front of the argument list.
        homeworkApi.getHomework(schoolCode, yearId, termId, studentId)?.let {
            emit(Resource.success(it))
        } ?: emit(Resource.error("", null, "Response is null when fetching homework"))
    }.catch { e ->
        when (e) {
            is HttpException -> {
                // e.message() is Retrofit's HTTP status message, while e.message below is the
                // Throwable's message.
                LogUtils.log("HTTPException in getHomework: ${e.message()}",
                    hashMapOf("caller" to "HomeworkApiService.getHomework()"))
                emit(Resource.error(e.code().toString(), null, e.message))
            }
            is AuthorizationException -> emit(Resource.error("Token Refresh failed", null))
            else -> {
                // Logging happens before the emit, so the entry is written even if the collector
                // throws on the error.
                LogUtils.log("Exception in getHomework: ${e.message}",
                    hashMapOf("caller" to "HomeworkApiService.getHomework()"))
                emit(Resource.error("", null, e.message))
            }
        }
    }
}
