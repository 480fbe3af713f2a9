/*
 * Shows locations as rows bound through data binding and reports a tapped row's location to
 * onItemClick. The list can be replaced whole through updateLocations.
 */
package com.renbera.modules.locations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.databinding.LocationListItemBinding
import com.renbera.modules.locations.api.model.LocationInfoItem

/**
 * One row per location, showing its name.
 */
class LocationListAdapter(
    private var locations: List<LocationInfoItem>,
    private val onItemClick: (LocationInfoItem) -> Unit
) : RecyclerView.Adapter<LocationListAdapter.LocationViewHolder>() {

    inner class LocationViewHolder(private val binding: LocationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(location: LocationInfoItem) {
            binding.locationItem = location
            // Applies the new binding now instead of on the next frame, so a recycled row is not
            // measured with the previous location's data.
            binding.executePendingBindings()
            // Set again on every bind so a recycled holder reports the location it now shows.
            binding.locationItemContainer.setOnClickListener { onItemClick(location) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = LocationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(locations[position])
    }

    override fun getItemCount() = locations.size

    fun updateLocations(newLocations: List<LocationInfoItem>) {
        // The new list is kept as given, and notifyDataSetChanged rebinds every visible row.
        locations = newLocations
        notifyDataSetChanged()
    }
}
