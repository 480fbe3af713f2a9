/*
 * Lists small groups in a RecyclerView, one row per SmallGroup, and passes the tapped group itself
 * to onItemClick. Binding fills the title from name, alternates the row background by even or odd
 * position, and fills four detail labels from textValuesArrayForGroup. That method collects only
 * the group's non-null fields, and the labels take its entries by index, so when a field is absent
 * the later values move into earlier labels and the last labels are left empty.
 */
package com.renbera.modules.ccb.smallgroups

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.databinding.CcbSmallgroupItemBinding
import com.renbera.modules.ccb.model.smallgroups.SmallGroup

class CCBGroupAdapter(
    private val context: Context,
    private val smallGroups: List<SmallGroup>,
    private val onItemClick: (SmallGroup) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CcbSmallgroupItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CCBGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CCBGroupViewHolder) {
            val smallGroup = smallGroups[position]
            if (smallGroup != null) {
                holder.bind(smallGroup, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return smallGroups.size
    }

    /**
     * Builds up to four strings in the order day, area, time, type; the type entry joins
     * groupTypeName and groupingName with " - " when both are set and otherwise uses whichever one
     * exists. Example: day "Tuesday", no area, time "7 PM", type "Bible Study" and grouping
     * "Adults" give ["Tuesday", "7 PM", "Bible Study - Adults"].
     */
    private fun textValuesArrayForGroup(group: SmallGroup): ArrayList<String> {
        val outputArray = arrayListOf<String>()
        if (group != null) {
            //array order: day, area, time, type
            group.meetDayName?.let {
                outputArray.add(it)
            }
            group.areaName?.let {
                outputArray.add(it)
            }
            group.meetTimeName?.let {
                outputArray.add(it)
            }
            if (group.groupTypeName != null || group.groupingName != null) {
                val concatenated = if (group.groupTypeName != null && group.groupingName != null) {
                    "${group.groupTypeName} - ${group.groupingName}"
                } else if (group.groupTypeName != null) {
                    group.groupTypeName
                } else if (group.groupingName != null) {
                    group.groupingName
                } else {
                    null
                }
                concatenated?.let {
                    outputArray.add(it)
                }
            }
        }
        return outputArray
    }

    inner class CCBGroupViewHolder(val binding: CcbSmallgroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(smallGroup: SmallGroup, position: Int) {
            binding.smallGroupTitle.text = smallGroup.name
            if (position % 2 == 0) {
                binding.groupItemLayout.setBackgroundResource(R.color.even_group_bg_color)
            } else {
                binding.groupItemLayout.setBackgroundResource(R.color.odd_group_bg_color)
            }
            val detailText = textValuesArrayForGroup(smallGroup)

            // Runs over all four labels so a recycled row never keeps old text: any index past the
            // end of detailText sets null. With the three-entry example above, meetDateLabel gets
            // "Tuesday", meetLocationLabel "7 PM", meetTimeLabel "Bible Study - Adults" and
            // groupTypeLabel null.
            for (textPos in 0 until 4) {
                var labelText: String? = null
                if (textPos < detailText.size) {
                    labelText = detailText[textPos]
                }
                when (textPos) {
                    0 -> binding.meetDateLabel.text = labelText
                    1 -> binding.meetLocationLabel.text = labelText
                    2 -> binding.meetTimeLabel.text = labelText
                    3 -> binding.groupTypeLabel.text = labelText
                }
            }

            binding.groupItemLayout.setOnClickListener {
                onItemClick(smallGroup)
            }
        }
    }
}
