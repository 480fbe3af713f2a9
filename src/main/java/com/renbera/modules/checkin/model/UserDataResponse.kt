/*
 * Holds a response's result string, null until set.
 */
package com.renbera.modules.checkin.model

class UserDataResponse {
    var result: String? = null
}
