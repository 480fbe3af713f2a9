/*
 * Response body holding one optional ConfigListItem as its result, which may be null.
 */
package com.renbera.modules.contentonly.model

data class ConfigResponse(
    val result: ConfigListItem?
)
