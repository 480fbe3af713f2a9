package com.renbera.modules.factsfamily

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal layout of the student slider.
 */
class SliderLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Callback that receives the adapter position of the item the slider selected.
     */
    interface OnItemSelectedListener {
        fun onSliderItemSelected(position: Int)
    }
}
