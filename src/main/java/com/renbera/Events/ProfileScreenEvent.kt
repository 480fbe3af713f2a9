package com.renbera.Events

import com.renbera.general.api.model.EndUser

/**
 * Posted when the profile screen should switch between creating a new profile and updating the
 * given one.
 */
class ProfileScreenEvent(val screen: Screen, val profile: EndUser?) {
    /**
     * The profile is nullable in both modes, so Update handlers must check it for null too.
     */
    enum class Screen {
        Create,
        Update
    }
}
