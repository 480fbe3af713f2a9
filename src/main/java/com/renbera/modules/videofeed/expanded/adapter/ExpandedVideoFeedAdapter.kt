/*
 * Binds each ExpandedVideoItem to a row showing its title, subtitle and thumbnail, which is loaded
 * through Glide; tapping a row passes the item to onClick. The list is fixed when the adapter is
 * built and has no update method.
 */
package com.renbera.modules.videofeed.expanded.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.databinding.ExpandedVideoListItemBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.videofeed.api.model.expanded.ExpandedVideoItem

/**
 * Rows of the videos of one series.
 */
class ExpandedVideoFeedAdapter(
    private val items: List<ExpandedVideoItem>,
    private val context: Context,
    private val onClick: (ExpandedVideoItem) -> Unit
) : RecyclerView.Adapter<ExpandedVideoFeedAdapter.ExpandedVideoViewHolder>() {

    /**
     * Inner class so bind can reach the adapter's context and onClick.
     */
    inner class ExpandedVideoViewHolder(private val binding: ExpandedVideoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExpandedVideoItem) {
            binding.videoItemTitle.text = item.videoTitle
            binding.videoItemSubtitle.text = item.videoSubtitle
            // The load targets the same image view on every bind, so a recycled row gets its image
            // replaced.
            GlideApp.with(context).load(item.videoThumbnail).into(binding.videoItemThumbnail)
            binding.expandedVideoItemContainer.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandedVideoViewHolder {
        // Inflated with the parent's context and attachToRoot false, because RecyclerView adds the
        // row itself.
        val binding = ExpandedVideoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExpandedVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExpandedVideoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
