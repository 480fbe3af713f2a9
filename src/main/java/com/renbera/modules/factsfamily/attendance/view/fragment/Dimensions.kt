package com.renbera.modules.factsfamily.attendance.view.fragment

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Pixels of this many density-independent pixels, and the reverse, on this device's screen.
 */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Both round to the nearest value. At density 2.75, 10.toPx is 28 and 28.toDp is 10.
 */
val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).roundToInt()
