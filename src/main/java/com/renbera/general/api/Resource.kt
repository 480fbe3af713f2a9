package com.renbera.general.api

/**
 * A value with the status of the request that produced it; message holds the error code text
 * (for example "401") and errorMessage the error's description.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorMessage: String? = null
) {
    companion object {
        /**
         * Only error fills message and errorMessage. Success and loading always leave both null,
         * so status, not message, tells them apart.
         */
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T?, errorMessage: String? = null): Resource<T> =
            Resource(Status.ERROR, data, message, errorMessage)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
