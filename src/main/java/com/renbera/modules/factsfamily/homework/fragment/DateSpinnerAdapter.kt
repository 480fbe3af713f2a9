/*
 * Spinner adapter that shows each week range as a text label, both in the closed spinner and in
 * its drop-down. getView and getDropDownView share rangeRow. rangeRow reuses a recycled TextView
 * or inflates the given layout through the fragment's inflater, then writes the range's first and
 * last days.
 */
package com.renbera.modules.factsfamily.homework.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.renbera.modules.factsfamily.api.model.homework.HomeworkDateRange

/**
 * Lists the weeks of the term as "first day - last day".
 */
class DateSpinnerAdapter(
    private val ranges: List<HomeworkDateRange>,
    private val fragment: HomeworkFragment,
    context: Context,
    @LayoutRes private val layout: Int
) : ArrayAdapter<HomeworkDateRange>(context, layout, ranges) {

    /**
     * The same row builder as the drop-down, so the closed spinner shows the chosen week's label.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        rangeRow(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        rangeRow(position, convertView, parent)

    private fun rangeRow(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only if it is a TextView. The inflated layout's root must be a
        // TextView, or the cast throws.
        val row = convertView as? TextView
            ?: fragment.layoutInflater.inflate(layout, parent, false) as TextView
        // The bounds are exclusive, so the first and last days are a day inside them
        val range = ranges[position]
        // Example: start Sunday 23:59:59.999 and end the next Monday 00:00 give that Monday's date
        // and the following Sunday's date. A null bound prints as the text null.
        row.text = "${range.start?.plusDays(1)?.toString(DATE_PATTERN)} - ${range.end?.minusDays(1)?.toString(DATE_PATTERN)}"
        return row
    }

    companion object {
        /**
         * Month and day without leading zeros, so single-digit months and days print as one digit.
         */
        private const val DATE_PATTERN = "M/d/yyyy"
    }
}
