/*
 * Fetches a student's class schedule as a cold flow of Resource states. It emits loading,
 * refreshes the auth token through the FactsApiService base, then calls the Retrofit API under a
 * one-minute timeout and emits success. Failures reach the collector as error Resources from the
 * catch operator instead of being thrown.
 */
package com.renbera.modules.factsfamily.api

import android.content.SharedPreferences

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.modules.factsfamily.api.model.studentschedule.StudentScheduleResponse
import com.renbera.modules.factsfamily.api.retrofit.StudentScheduleApi

import javax.inject.Inject

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService

import retrofit2.HttpException

class StudentScheduleApiService @Inject constructor(private val scheduleApi: StudentScheduleApi,
                                                    val sharedPreferences: SharedPreferences,
                                                    authStateManager: AuthStateManager,
                                                    authorizationService: AuthorizationService,
                                                    val authInterceptor: AuthInterceptor
) : FactsApiService(sharedPreferences, authStateManager, authorizationService, authInterceptor, scheduleApi)
{
    /**
     * Nothing runs until the flow is collected, and each collection repeats the whole request; the
     * nullable year and term ids are passed to the API unchanged.
     */
    fun getStudentClassSchedule(
        studentId: String,
        schoolYearId: Int?,
        legacyTermId: Int?,
        schoolCode: String
    ): Flow<Resource<StudentScheduleResponse>> = flow {
        emit(Resource.loading(null))
        // The refresh runs before the request so it carries current credentials; if it fails with
        // an AuthorizationException, the catch branch below reports it.
        refreshTokenIfNeeded()
        withTimeout(60*1000L) {    //  fail with an error if the request takes longer than a minute
            val response = scheduleApi.getStudentClassSchedule(studentId, schoolYearId, legacyTermId, schoolCode)
            emit(Resource.success(response))
        }
    }.catch {   e ->
        when (e)
        {
            is HttpException   ->
            {
                LogUtils.log( "HTTPException in getStudentClassSchedule: ${e.localizedMessage}",
                    hashMapOf("caller" to "StudentScheduleApiService.getStudentClassSchedule()"))

                // The error message is only the HTTP status code as text, for example "404" for a
                // not-found response.
                emit(Resource.error(e.code().toString(), null))
            }
            is AuthorizationException -> emit(Resource.error("Token Refresh failed", null))
            else ->
            {
                LogUtils.log( "Exception in StudentScheduleApiService.getStudentClassSchedule()",
                    hashMapOf("exception" to e))
                e.localizedMessage?.let { emit(Resource.error(it, null)) }
            }
        }
    }


    companion object {
        /**
         * simpleName can be null for anonymous or local classes, so the literal is the fallback.
         */
        val TAG: String = StudentScheduleApiService::class.simpleName ?: "StudentScheduleApiService"
    }

}
