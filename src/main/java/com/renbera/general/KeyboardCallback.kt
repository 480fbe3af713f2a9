package com.renbera.general

/**
 * Told when the soft keyboard is shown or hidden.
 */
interface KeyboardCallback {
    fun setKeyboardVisibility(visible: Boolean)
}
