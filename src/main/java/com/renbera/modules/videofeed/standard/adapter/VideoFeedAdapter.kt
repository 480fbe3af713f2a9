/*
 * Turns a list of video items into clickable rows of a RecyclerView. onCreateViewHolder inflates
 * one row binding and onBindViewHolder hands the item at a position to the holder's bind. bind
 * fills the title and thumbnail, then either a video count or a date, and wires the click back to
 * the callback given at construction. updateVideos replaces the list and the hide-dates flag
 * together and redraws the rows.
 */
package com.renbera.modules.videofeed.standard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.databinding.VideoFeedItemBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import org.joda.time.DateTime

/**
 * Rows of a video feed. An item holding videos is a folder and shows its video count; a video
 * shows its date unless the feed hides dates.
 */
class VideoFeedAdapter(
    private var videos: List<VideoItem>,
    private var hideDates: Boolean,
    private val context: Context,
    private val onItemClick: (VideoItem) -> Unit
) : RecyclerView.Adapter<VideoFeedAdapter.VideoViewHolder>() {

    inner class VideoViewHolder(private val binding: VideoFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(video: VideoItem) {
            binding.videoTitle.text = video.title
            // Prefers the medium thumbnail and falls back to the small one when it is null.
            GlideApp.with(context).load(video.thumbnailMedium ?: video.thumbnailSmall)
                .into(binding.videoItemThumbnail)
            val folderVideos = video.videos
            // A non-null videos list marks a folder even when it is empty: an empty folder shows
            // "0 videos" and never a date.
            if (folderVideos != null) {
                binding.videoCountText.visibility = View.VISIBLE
                binding.videoCountText.text =
                    if (folderVideos.size == 1) "1 video" else "${folderVideos.size} videos"
                binding.dateText.visibility = View.GONE
            } else {
                // Each branch sets the visibility of both views because holders are reused: a row
                // that showed a folder's count would otherwise keep it when rebound to a plain
                // video.
                binding.videoCountText.visibility = View.GONE
                val created = video.created
                if (hideDates || created == null) {
                    binding.dateText.visibility = View.GONE
                } else {
                    binding.dateText.visibility = View.VISIBLE
                    // Written as two-digit month and day, then a four-digit year, separated by
                    // slashes.
                    binding.dateText.text = DateTime(created).toString("MM/dd/yyyy")
                }
            }
            binding.videoFeedItemContainer.setOnClickListener { onItemClick(video) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = VideoFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    override fun getItemCount() = videos.size

    fun updateVideos(newVideos: List<VideoItem>, hideDates: Boolean) {
        videos = newVideos
        this.hideDates = hideDates
        // Every row is rebound, because the hide-dates flag changes how each of them draws.
        notifyDataSetChanged()
    }
}
