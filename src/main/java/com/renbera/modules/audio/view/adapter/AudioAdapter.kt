/*
 * Shows AudioItem rows in a RecyclerView, using one of two row layouts picked once by the
 * isPodcast flag rather than per item. onCreateViewHolder inflates the binding that matches the
 * flag, and onBindViewHolder fetches the item at the position and hands it to that holder's bind.
 * Each bind fills in the title and date and sends row taps to onItemClick. refreshAudioList swaps
 * the backing list and rebinds every row.
 */
package com.renbera.modules.audio.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.databinding.AudioListItemBinding
import com.renbera.general.databinding.PodcastListItemBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.audio.api.model.AudioItem

import org.joda.time.DateTime

/**
 * Adapter for audio list RecyclerViews.
 *
 */

class AudioAdapter(
        private var audioItems: List<AudioItem>,
        private val context: Context,
        private val isPodcast: Boolean,
        private val onItemClick: (audioItem: AudioItem) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AudioRowViewHolder(val binding: AudioListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(audio: AudioItem, position: Int) {
            binding.audioListRowBackground.setOnClickListener {
                onItemClick(audio)
            }
            binding.audioListItemTitle.text = audio.title
            // When squareImageUrl is null nothing is loaded, so a recycled row keeps the artwork
            // it last showed.
            audio.squareImageUrl?.let {
                GlideApp.with(context).load(it).into(binding.audioArtwork)
            }

            audio.date?.let {
                val dateTime = DateTime(it)
                // Date fields are only written for non-null dates, with the same carry-over on
                // recycled rows.
                binding.audioListItemDate.text = dateTime.toString("MM/dd/YYYY")
            }
        }
    }

    inner class PodcastRowViewHolder(val binding: PodcastListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(audio: AudioItem, position: Int) {
            binding.podcastListItemBackground.setOnClickListener {
                onItemClick(audio)
            }
            binding.podcastListItemTitle.text = audio.title

            audio.date?.let {
                val dateTime = DateTime(it)
                // Podcast rows split the date into a short month name and an unpadded day number.
                binding.podcastListItemDateMonth.text = dateTime.toString("MMM")
                binding.podcastListItemDateDay.text = dateTime.toString("d")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so every holder this adapter creates is the same kind.
        return when (isPodcast) {
            true -> {
                val binding = PodcastListItemBinding.inflate(inflater, parent, false)
                PodcastRowViewHolder(binding)
            }
            false -> {
                val binding = AudioListItemBinding.inflate(inflater, parent, false)
                AudioRowViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val audio = audioItems[position]

        when (holder) {
            is AudioRowViewHolder -> {
                holder.bind(audio, position)
            }
            is PodcastRowViewHolder -> {
                holder.bind(audio, position)
            }
            else -> return
        }
    }

    override fun getItemCount() = audioItems.size

    fun refreshAudioList(newAudioList: List<AudioItem>) {
        // Only the reference is replaced; notifyDataSetChanged then rebinds all visible rows
        // without diffing.
        audioItems = newAudioList

        notifyDataSetChanged()
    }
}
