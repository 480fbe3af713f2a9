package com.renbera.modules.contentonly.model

/**
 * htmlItems is the page's HTML, shown as it is.
 */
data class ConfigListItem(
    val htmlItems: String?
)
