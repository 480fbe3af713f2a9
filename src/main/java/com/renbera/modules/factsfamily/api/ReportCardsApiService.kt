/*
 * Loads a student's report cards for a grade level as a flow of Resource, refreshing the token
 * through the base class first. A null body turns into an error with a fixed message. catch emits
 * one error per failure: HTTP ones by status code, a failed refresh as a fixed text, and others
 * with their own message, logging the HTTP and unexpected cases.
 */
package com.renbera.modules.factsfamily.api

import android.content.SharedPreferences

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.modules.factsfamily.api.model.reportcards.ReportCardsResponse
import com.renbera.modules.factsfamily.api.retrofit.ReportCardsApi

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService

import retrofit2.HttpException

/**
 * The injector reuses one instance within its singleton scope; each getReportCards call still
 * builds a new cold flow.
 */
@Singleton
class ReportCardsApiService @Inject constructor(
    private val reportCardsApi: ReportCardsApi,
    sharedPreferences: SharedPreferences,
    authStateManager: AuthStateManager,
    authorizationService: AuthorizationService,
    authInterceptor: AuthInterceptor
) : FactsApiService(sharedPreferences, authStateManager, authorizationService, authInterceptor, reportCardsApi) {

    /**
     * Emits loading, then one success with the student's report cards or one error whose message
     * is the HTTP status code as text.
     */
    fun getReportCards(
        schoolId: Int,
        studentId: Int,
        gradeLevel: String
    ): Flow<Resource<ReportCardsResponse>> = flow {
        emit(Resource.loading(null))
        // A failed refresh throws AuthorizationException here, skipping the call and landing in
        // catch.
        refreshTokenIfNeeded()
        // The elvis branch runs only for a null response, since let returns the non-null Unit of
        // emit.
        reportCardsApi.getReportCards(schoolId, studentId, gradeLevel)?.let {
            emit(Resource.success(it))
        } ?: emit(Resource.error("", null, "Response is null when fetching report cards"))
    }.catch { e ->
        when (e) {
            is HttpException -> {
                // e.message() gives Retrofit's HTTP status message for the log, while the status
                // code goes into the error, for example "500".
                LogUtils.log("HTTPException in getReportCards: ${e.message()}",
                    hashMapOf("caller" to "ReportCardsApiService.getReportCards()"))
                emit(Resource.error(e.code().toString(), null, e.message))
            }
            is AuthorizationException -> emit(Resource.error("Token Refresh failed", null))
            else -> {
                // Non-HTTP failures, such as parse errors, are logged and then emitted with their
                // message.
                LogUtils.log("Exception in getReportCards: ${e.message}",
                    hashMapOf("caller" to "ReportCardsApiService.getReportCards()"))
                emit(Resource.error("", null, e.message))
            }
        }
    }
}
