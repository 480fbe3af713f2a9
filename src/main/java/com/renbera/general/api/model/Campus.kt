package com.renbera.general.api.model

/**
 * A campus of the church or school, to check in at.
 */
class Campus(
    val campusId: String?,
    val name: String?
)
