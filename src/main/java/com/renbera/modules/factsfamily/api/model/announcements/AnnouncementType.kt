/*
 * Pairs each announcement kind with its string value.
 */
package com.renbera.modules.factsfamily.api.model.announcements

enum class AnnouncementType(val value: String) {
    SCHOOL("School"),
    CLASS("Class");
}
