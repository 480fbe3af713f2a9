package com.renbera.general.api

/**
 * Wraps a value that observers handle once: reading content marks it triggered.
 */
class SingleEvent<out T>(private val value: T?) {

    var hasBeenTriggered = false
        private set

    /**
     * Reading sets the flag even when value is null. Check hasBeenTriggered before reading.
     */
    val content: T?
        get() {
            hasBeenTriggered = true
            return value
        }
}
