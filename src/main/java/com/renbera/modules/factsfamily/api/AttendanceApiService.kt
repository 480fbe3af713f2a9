/*
 * Fetches a student's class attendance as a cold Flow of Resource, on top of FactsApiService,
 * which receives the same AttendanceApi. Each collection emits loading, refreshes the token, and
 * then makes the request.
 */
package com.renbera.modules.factsfamily.api

import android.content.SharedPreferences
import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.modules.factsfamily.api.model.StudentAttendance
import com.renbera.modules.factsfamily.api.retrofit.AttendanceApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import retrofit2.HttpException

/**
 * attendanceApi is kept as a field for the request and is also handed to the base class.
 */
class AttendanceApiService @Inject constructor(
    private val attendanceApi: AttendanceApi,
    sharedPreferences: SharedPreferences,
    authStateManager: AuthStateManager,
    authService: AuthorizationService,
    authInterceptor: AuthInterceptor
) : FactsApiService(sharedPreferences, authStateManager, authService, authInterceptor, attendanceApi) {

    /**
     * Loading, then the student's attendance for the school year, or the error with the HTTP
     * status code as its message.
     */
    fun getStudentClassAttendance(studentId: Int, schoolYearId: Int, schoolCode: Int): Flow<Resource<StudentAttendance?>?> = flow {
        emit(Resource.loading(null))
        // This runs after the loading emission. If it throws AuthorizationException, the catch
        // below emits "Token Refresh failed".
        refreshTokenIfNeeded()
        // The API takes school code, school year and student id, which is the reverse of this
        // function's parameter order.
        emit(Resource.success(attendanceApi.getStudentClassAttendance(schoolCode, schoolYearId, studentId)))
    }.catch { e ->
        when (e) {
            is HttpException -> emit(Resource.error(e.code().toString(), null, e.message))
            is AuthorizationException -> emit(Resource.error("Token Refresh failed", null))
            else -> {
                // Errors that are not HTTP or authorization failures get an empty code and are
                // also logged with the caller's name.
                emit(Resource.error("", null, e.message))
                LogUtils.log(e.message ?: "", hashMapOf("caller" to "AttendanceApiService.getStudentClassAttendance()"))
            }
        }
    }
}
