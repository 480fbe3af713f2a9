package com.renbera.helpers

import android.widget.ImageView

object AnimationUtils {
    /**
     * Turns a row's arrow to point up while the row is expanded and down while it is collapsed.
     */
    fun toggleArrow(view: ImageView, expanded: Boolean) {
        // Animates from the current angle, so repeating the same state doesn't spin again.
        view.animate().rotation(if (expanded) 180f else 0f).setDuration(200).start()
    }
}
