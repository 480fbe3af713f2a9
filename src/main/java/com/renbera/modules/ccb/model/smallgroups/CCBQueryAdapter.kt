/*
 * Shows a fixed list of four query rows in a RecyclerView, each with an alternating background, a
 * label and a leading icon chosen by row index, and reports a tap by passing the row index to
 * onItemClick. The row count comes from placeholderData, so data only supplies optional
 * replacement labels, and a row falls back to its placeholder label when data is null or its entry
 * is null or empty.
 */
package com.renbera.modules.ccb.model.smallgroups

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.databinding.CcbQuerypickerItemBinding

class CCBQueryAdapter(
    val context: Context,
    val onItemClick: (Int) -> Unit,
    var data: List<String>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sets the row count and the fallback labels; its order matches the icon order in bind, so
     * position 0 is the area row with the location icon and position 3 is the type row.
     */
    var placeholderData = mutableListOf("by Area", "by Day", "by Time", "by Type")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CcbQuerypickerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CCBQueryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CCBQueryViewHolder) {
            holder.bind(position)
        }
    }

    override fun getItemCount(): Int {
        return placeholderData.size
    }

    inner class CCBQueryViewHolder(val binding: CcbQuerypickerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (position % 2 == 0) {
                binding.itemView.setBackgroundResource(R.color.even_group_bg_color)
            } else {
                binding.itemView.setBackgroundResource(R.color.odd_group_bg_color)
            }

            // Example: with data = listOf("North", "", "Evening", "Small"), row 1 shows its
            // placeholder "by Day" because its entry is empty, while row 2 shows "Evening".
            binding.queryItem.text = data?.let {
                if (it[position] == null || it[position].isNullOrEmpty()) {
                    placeholderData[position]
                } else {
                    data!![position]
                }
            } ?: placeholderData[position]

            val iconId = when (position) {
                0 -> R.drawable.ccb_query_location_icon
                1 -> R.drawable.ccb_query_day_icon
                2 -> R.drawable.ccb_query_time_icon
                3 -> R.drawable.ccb_query_type_icon
                else -> -1
            }

            if (iconId != -1) {
                binding.queryItem.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
            } else {
                binding.queryItem.compoundDrawables[0].setVisible(false, false)
            }

            // The listener captures the position passed to bind, so the callback receives the
            // index the row had when it was bound.
            binding.itemView.setOnClickListener {
                onItemClick(position)
            }
        }
    }

}
