/*
 * Four group-search list kinds, each carrying a mutable string value.
 */
package com.renbera.modules.ccb.api

enum class RequestType(var value: String) {
    GROUP_SEARCH_WHERE_LIST("area"),
    GROUP_SEARCH_DAY_LIST("meet_day"),
    GROUP_SEARCH_TIME_LIST("meet_time"),
    GROUP_SEARCH_TYPE_LIST("group_type");

    companion object {
        private val allValues = values()
        /**
         * Indexes by ordinal, so 0 gives GROUP_SEARCH_WHERE_LIST; null gives null, and an
         * out-of-range index throws.
         */
        fun getType(type: Int?) = type?.let{allValues[it]}
        fun getTypeByValue(typeName: String) = allValues.find{it.value == typeName}
    }
}
