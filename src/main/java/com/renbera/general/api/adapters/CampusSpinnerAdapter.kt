/*
 * Backs a spinner with a list of Campus objects; the closed view and the drop-down rows go through
 * one binding routine and differ only in the stock layout they inflate.
 */
package com.renbera.general.api.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.renbera.general.api.model.Campus

/**
 * The campuses of a spinner, shown by name.
 */
class CampusSpinnerAdapter(
    context: Context?,
    private val campuses: ArrayList<Campus>
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = campuses.size

    override fun getItem(position: Int): Campus = campuses[position]

    /**
     * Ids are positions, so they shift if the list changes order.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindRow(android.R.layout.simple_spinner_item, position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindRow(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent)

    private fun bindRow(layout: Int, position: Int, convertView: View?, parent: ViewGroup): View {
        // The TextView cast holds because both stock layouts have a TextView root; a null name
        // shows as empty text.
        val view = convertView ?: inflater.inflate(layout, parent, false)
        (view as TextView).text = campuses[position].name
        return view
    }
}
