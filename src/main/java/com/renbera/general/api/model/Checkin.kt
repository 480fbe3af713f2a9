package com.renbera.general.api.model

import android.graphics.Bitmap

/**
 * What a check-in sends: who checks in, how many adults and children, for which event and campus,
 * where the device is, and an optional photo.
 */
class Checkin {
    var firstName: String? = null
    var lastName: String? = null
    var emailAddress: String? = null
    var phoneNumber: String? = null
    /**
     * Counts and coordinates are strings. Nothing here checks that they hold numbers.
     */
    var adultCount: String? = null
    var childCount: String? = null
    var eventName: String? = null
    var comments: String? = null
    var campusId: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var deviceIdentifier: String? = null
    var photo: Bitmap? = null
}
