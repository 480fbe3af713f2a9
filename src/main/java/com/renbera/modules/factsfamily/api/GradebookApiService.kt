/*
 * Serves a student's courses for a term and the gradebook of one course as flows of Resource. Each
 * flow emits loading, refreshes the token through the base class, makes one suspend call and emits
 * success. emitError, an extension on the flow's collector, maps any thrown failure to one error
 * emission and logs only the unexpected kinds.
 */
package com.renbera.modules.factsfamily.api

import android.content.SharedPreferences
import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.api.model.gradebook.GradebookResponse
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import retrofit2.HttpException

/**
 * gradebookApi doubles as the base's FactsApi client.
 */
class GradebookApiService @Inject constructor(
    sharedPreferences: SharedPreferences,
    authStateManager: AuthStateManager,
    authService: AuthorizationService,
    authInterceptor: AuthInterceptor,
    private val gradebookApi: GradebookApi
) : FactsApiService(sharedPreferences, authStateManager, authService, authInterceptor, gradebookApi) {

    /**
     * Loading, then the student's courses of the term, or the error with the HTTP status code as
     * its message.
     */
    fun getStudentClasses(schoolCode: String, yearId: Int, termId: Int, studentId: Int): Flow<Resource<List<Course>>> = flow {
        emit(Resource.loading(null))
        refreshTokenIfNeeded()
        // A null course list becomes an empty list, so this success never carries null.
        emit(Resource.success(gradebookApi.getStudentCourses(schoolCode, yearId, termId, studentId) ?: emptyList<Course>()))
    }.catch { e -> emitError(e, "GradebookApiService.getStudentClasses()") }

    /**
     * Loading, then the gradebook of one of the student's classes, or the error with the HTTP
     * status code as its message.
     */
    fun getStudentCourseInfo(schoolCode: String, yearId: Int, termId: Int, studentId: Int, classId: Int): Flow<Resource<GradebookResponse?>> = flow {
        emit(Resource.loading(null))
        refreshTokenIfNeeded()
        // A null gradebook passes through as a success with null data, which the nullable response
        // type allows.
        emit(Resource.success(gradebookApi.getStudentCourseInfo(schoolCode, yearId, termId, studentId, classId)))
    }.catch { e -> emitError(e, "GradebookApiService.getStudentCourseInfo()") }

    /**
     * Declared on FlowCollector so each catch block can call it on its own receiver, with T
     * letting both flows share it. For example, an HttpException with code 401 emits an error
     * whose first argument is "401".
     */
    private suspend fun <T> FlowCollector<Resource<T>>.emitError(e: Throwable, caller: String) {
        // AuthorizationException can only come from refreshTokenIfNeeded here; anything else falls
        // to the logged branch.
        when (e) {
            is HttpException -> emit(Resource.error(e.code().toString(), null, e.message))
            is AuthorizationException -> emit(Resource.error("Token Refresh failed", null))
            else -> {
                emit(Resource.error("", null, e.message))
                // caller names the public method, so log entries from the two flows can be told
                // apart.
                LogUtils.log(e.message ?: "", hashMapOf("caller" to caller))
            }
        }
    }
}
