/*
 * Shows a list of chip labels in a RecyclerView and keeps one of them highlighted. The adapter
 * stores the selected index, and each bind compares it with the row's position to set the checked
 * state, background and text colour. A click reports the position to the caller, then moves the
 * highlight and redraws every row.
 */
package com.renbera.modules.interactivevideo.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.databinding.InteractiveVideoChipItemBinding

class InteractiveVideoChipAdapter(
    private val context: Context,
    private val chipNames: List<String>,
    private val chipSelectedColor: ColorStateList?,
    private val onChipSelected: (position: Int) -> Unit
) : RecyclerView.Adapter<InteractiveVideoChipAdapter.ChipViewHolder>() {

    /**
     * Starts at 0, so the first chip looks selected before any click; an index outside the list
     * leaves every chip unselected.
     */
    private var currentSelectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = InteractiveVideoChipItemBinding.inflate(inflater)

        return ChipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(chipNames[position], position)
    }

    override fun getItemCount() = chipNames.size

    fun updateCurrentPosition(newPosition: Int) {
        currentSelectedPosition = newPosition
        // Rebinds all rows, so the old chip loses its highlight and the new one gains it.
        notifyDataSetChanged()
    }

    inner class ChipViewHolder(
        private val binding: InteractiveVideoChipItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(chipName: String, position: Int) {
            binding.chipItem.contentDescription = "submodule-label-$position"
            binding.chipItem.text = chipName
            // The checked state and the colours below come from the same comparison, so they
            // always agree.
            binding.chipItem.isChecked = (currentSelectedPosition == position)

            if (currentSelectedPosition == position) {
                binding.chipItem.chipBackgroundColor = chipSelectedColor
                binding.chipItem.setTextColor(context.getColor(R.color.white_text))
            } else {
                binding.chipItem.chipBackgroundColor =
                    ColorStateList.valueOf(context.getColor(R.color.chip_unselected_background))
                binding.chipItem.setTextColor(context.getColor(R.color.black))
            }

            // The listener keeps the position from this bind, which stays correct because the
            // adapter never changes chipNames.
            binding.chipItem.setOnClickListener {
                onChipSelected(position)
                updateCurrentPosition(position)
            }
        }
    }
}
