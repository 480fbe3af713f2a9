/*
 * Generic reply envelope; result may be null, so readers must check it.
 */
package com.renbera.modules.modulepage.api.model

data class ModulePageResponse<T>(
    val result: T?
)
