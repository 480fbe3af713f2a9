/*
 * Binds each ExpandedVideoSeries to a grid cell showing its title and a Glide-loaded thumbnail;
 * tapping a cell passes the series to onClick. Unlike the video adapter, its list can be swapped
 * after construction through updateSeries.
 */
package com.renbera.modules.videofeed.expanded.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.databinding.ExpandedVideoSeriesItemBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.videofeed.api.model.expanded.ExpandedVideoSeries

/**
 * Grid cells of the video series, each its thumbnail and title.
 */
class SeriesAdapter(
    private var series: List<ExpandedVideoSeries>,
    private val context: Context,
    private val onClick: (ExpandedVideoSeries) -> Unit
) : RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder>() {

    /**
     * Inner class so bind can use the adapter's context and click callback.
     */
    inner class SeriesViewHolder(private val binding: ExpandedVideoSeriesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExpandedVideoSeries) {
            binding.videoSeriesTitle.text = item.seriesTitle
            GlideApp.with(context).load(item.seriesThumbnail).into(binding.videoSeriesThumbnail)
            binding.seriesItemContainer.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        val binding = ExpandedVideoSeriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        holder.bind(series[position])
    }

    override fun getItemCount() = series.size

    /**
     * Replaces the list reference without copying it and redraws every cell; no per-item diff is
     * made, so a swap from 3 series to 3 unchanged series still rebinds all 3.
     */
    fun updateSeries(newSeries: List<ExpandedVideoSeries>) {
        series = newSeries
        notifyDataSetChanged()
    }
}
