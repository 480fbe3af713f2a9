package com.renbera.Events

import com.renbera.general.api.model.EndUser

/**
 * Posted when the user's profile was created, changed or deleted (then with a null profile).
 */
class ProfileUpdatedEvent(val profile: EndUser?)
