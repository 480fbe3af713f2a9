package com.renbera.modules.factsfamily.auth

/**
 * Receives the signed-in user's parent web code, or the error of fetching it.
 */
interface FactsUserInfoCallback {
    fun onUserInfoRetrieved(pwCode: String)

    /**
     * Takes any Throwable, so callers must not assume a network error.
     */
    fun onError(error: Throwable)
}
