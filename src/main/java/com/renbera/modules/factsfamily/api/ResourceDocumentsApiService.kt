/*
 * Fetches a school's newsletters and documents page by page, plus a single document's content, all
 * as flows of Resource. Each public method hands a suspend call to request, which emits loading,
 * refreshes the token through the base class, runs the call and emits success. Errors replace null
 * results, and failures are mapped in one shared catch block.
 */
package com.renbera.modules.factsfamily.api

import android.content.SharedPreferences

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.helpers.Retrofit.AuthInterceptor
import com.renbera.modules.factsfamily.api.model.resourcedocs.ResourceDocumentsResponse
import com.renbera.modules.factsfamily.api.retrofit.ResourceDocumentsApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService

import retrofit2.HttpException

/**
 * resourceDocumentsApi also acts as the base's FactsApi client.
 */
class ResourceDocumentsApiService @Inject constructor(
    private val resourceDocumentsApi: ResourceDocumentsApi,
    sharedPreferences: SharedPreferences,
    authStateManager: AuthStateManager,
    authorizationService: AuthorizationService,
    authInterceptor: AuthInterceptor
) : FactsApiService(sharedPreferences, authStateManager, authorizationService, authInterceptor, resourceDocumentsApi) {

    /**
     * currentPage, pageSize and searchTerm are forwarded unchanged, so the server's paging rules
     * decide which items a page holds.
     */
    fun getNewsLetters(
        schoolCode: String,
        currentPage: Int,
        pageSize: Int,
        searchTerm: String
    ): Flow<Resource<ResourceDocumentsResponse>> = request("getNewsLetters") {
        resourceDocumentsApi.getNewsLetters(schoolCode, currentPage, pageSize, searchTerm)
    }

    /**
     * Same paging contract as getNewsLetters.
     */
    fun getDocuments(
        schoolCode: String,
        currentPage: Int,
        pageSize: Int,
        searchTerm: String
    ): Flow<Resource<ResourceDocumentsResponse>> = request("getDocuments") {
        resourceDocumentsApi.getDocuments(schoolCode, currentPage, pageSize, searchTerm)
    }

    /**
     * Succeeds with the document's content, base64 encoded.
     */
    fun getDownloadDocuments(docHash: String): Flow<Resource<String>> = request("getDownloadDocuments") {
        // Only the hash is sent; the school comes from the server side of the call.
        resourceDocumentsApi.getDownloadDocuments(docHash)
    }

    /**
     * Emits loading, then one success with the call's result or one error whose message is the
     * HTTP status code as text.
     */
    private fun <T> request(caller: String, call: suspend () -> T?): Flow<Resource<T>> = flow {
        // The call runs only after loading and the refresh, so a failed refresh never reaches the
        // server.
        emit(Resource.loading(null))
        refreshTokenIfNeeded()
        // let returns the Unit from emit, which is never null, so the elvis fires only when call()
        // returns null, for example "Response is null in getDocuments".
        call()?.let {
            emit(Resource.success(it))
        } ?: emit(Resource.error("", null, "Response is null in $caller"))
    }.catch { e ->
        when (e) {
            is HttpException -> {
                // caller, such as "getNewsLetters", tags both the message and the log entry's
                // caller field.
                LogUtils.log("HTTPException in $caller: ${e.message()}",
                    hashMapOf("caller" to "ResourceDocumentsApiService.$caller()"))
                // For an HttpException with code 403, the error's first argument is "403".
                emit(Resource.error(e.code().toString(), null, e.message))
            }
            is AuthorizationException -> emit(Resource.error("Token Refresh failed", null))
            else -> {
                LogUtils.log("Exception in $caller: ${e.message}",
                    hashMapOf("caller" to "ResourceDocumentsApiService.$caller()"))
                // The Throwable's own message is passed on; an exception without one yields a null
                // message.
                emit(Resource.error("", null, e.message))
            }
        }
    }
}
