/*
 * Shows calendar filter labels after a fixed "All Calendars" row and highlights the row whose
 * label equals the current selection. Tapping a row stores its label as the selection and asks the
 * RecyclerView to redraw that row. It then passes the label to the onItemClick callback.
 */
package com.renbera.modules.calendarfeed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.databinding.CalendarFilterItemBinding

class CalendarFilterAdapter(
    private val filterOptions: List<String>,
    private val context: Context,
    private var selectedOption: String,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<CalendarFilterAdapter.CalendarFilterViewHolder>() {

    inner class CalendarFilterViewHolder(private val binding: CalendarFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item:String, position: Int) {
            binding.filterOptionText.text = item

            // Selection is matched by label text, so rows with equal labels are highlighted
            // together.
            if(selectedOption == item) {
                binding.calendarFilterItemContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_divider))
            } else {
                binding.calendarFilterItemContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.whiteColor))
            }

            binding.calendarFilterItemContainer.setOnClickListener {
                updateSelectedOption(item)
                onItemClick(item)
            }
        }
    }

    /**
     * Handles the saving of the last selected item data and updating of recycler views
     *
     * @param option selected filter option
     */
    private fun updateSelectedOption(option: String) {
        selectedOption = option
        if(option == "All Calendars") {
            notifyItemChanged(0)
        } else {
            // indexOf returns the first match, and the +1 skips the leading row. With options
            // ["Work", "Home"], choosing "Home" gives index 1 and so position 2. A label not in
            // the list gives -1 and so position 0.
            val index = filterOptions.indexOf(option)
            notifyItemChanged(index + 1)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarFilterViewHolder {
        val binding = CalendarFilterItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CalendarFilterViewHolder(binding)
    }

    /**
     * The extra row is the leading "All Calendars" entry, so two options give three rows.
     */
    override fun getItemCount() = filterOptions.size + 1

    // Position 0 is the "All Calendars" option; the filter options follow it
    override fun onBindViewHolder(holder: CalendarFilterViewHolder, position: Int) {
        if (position == 0) {
            holder.bind("All Calendars", position)
        } else {
            holder.bind(filterOptions[position - 1], position)
        }
    }
}
