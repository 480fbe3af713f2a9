package com.renbera.modules.modulepage.api.model

/**
 * items are the URLs of the feature's pages, in tab order.
 */
data class ModulePageResult(
    val items: List<String>?
)
