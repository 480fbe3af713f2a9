package com.renbera.modules.factsfamily

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal layout of the student slider. When a swipe of the user's comes to rest, the item
 * nearest the slider's centre is reported to the callback.
 */
class SliderLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {

    var callback: OnItemSelectedListener? = null
    private var dragged = false

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) dragged = true
        if (state != RecyclerView.SCROLL_STATE_IDLE || !dragged) return
        dragged = false
        val centre = paddingLeft + (width - paddingLeft - paddingRight) / 2
        val nearest = (0 until childCount).mapNotNull { getChildAt(it) }
            .minByOrNull { abs((getDecoratedLeft(it) + getDecoratedRight(it)) / 2 - centre) } ?: return
        callback?.onSliderItemSelected(getPosition(nearest))
    }

    interface OnItemSelectedListener {
        fun onSliderItemSelected(position: Int)
    }
}
