/*
 * The three states a Resource can carry: succeeded, failed, or still in progress.
 */
package com.renbera.general.api

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
