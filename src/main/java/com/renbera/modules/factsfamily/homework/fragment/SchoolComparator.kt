/*
 * Orders schools alphabetically by name, ignoring letter case.
 */
package com.renbera.modules.factsfamily.homework.fragment

import com.renbera.modules.factsfamily.api.model.School

/**
 * Orders schools by name.
 */
class SchoolComparator : Comparator<School> {
    /**
     * Case-insensitive, so names differing only in case compare as equal.
     */
    override fun compare(first: School, second: School): Int =
        first.schoolName.compareTo(second.schoolName, ignoreCase = true)
}
