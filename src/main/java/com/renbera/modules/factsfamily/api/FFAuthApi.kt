package com.renbera.modules.factsfamily.api

import com.renbera.modules.factsfamily.api.model.UserInfo
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * Accounts server endpoints; the auth interceptor signs them with the access token.
 */
interface FFAuthApi {
    /**
     * Relative path, resolved against the Retrofit instance's base URL.
     */
    @GET("connect/userinfo")
    fun getUserInfo(): Observable<UserInfo>
}
