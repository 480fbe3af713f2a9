/*
 * Pixel sizes from the display metrics, using the system's when context is null. dpToPx rounds, so
 * 10 dp at density 2.625 gives 26 px.
 */
package com.renbera.helpers

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

object ScreenUtils {
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    fun dpToPx(context: Context?, dp: Int): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density).roundToInt()
}
