/*
 * Displays a list of features as RecyclerView rows, each bound to its feature through data binding
 * with an optional remote icon, and reports taps through the onItemClick callback.
 * onCreateViewHolder inflates one binding per row, onBindViewHolder passes the feature at that
 * position to the holder, and the holder sets the label, the icon and the click listener. A null
 * items list counts as empty.
 */
package com.renbera.modules.featurehub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.databinding.GroupFeatureListItemBinding
import com.renbera.helpers.GlideApp

class FeatureHubAdapter(
    private val context: Context,
    private val items: List<AppFeature>?,
    private val onItemClick: (AppFeature) -> Unit
) : RecyclerView.Adapter<FeatureHubAdapter.GroupFeatureListItemViewHolder>() {

    inner class GroupFeatureListItemViewHolder(
        private val binding: GroupFeatureListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(appFeature: AppFeature, position: Int) {
            // The label follows the row's position, so position 3 gets "feature_item_3" and the
            // label is rewritten on every bind.
            binding.groupFeatureItemTitle.contentDescription = "feature_item_${position}"
            binding.groupFeatureItem = appFeature
            // Both branches set visibility because a recycled holder keeps whatever visibility the
            // previous row left.
            appFeature.tileImage?.let { image ->
                GlideApp.with(context)
                    .load(image.url)
                    .into(binding.groupFeatureItemIcon)
                binding.groupFeatureItemIcon.visibility = View.VISIBLE
            } ?: run { binding.groupFeatureItemIcon.visibility = View.GONE }

            // The listener is replaced on every bind so that a reused row reports the feature it
            // now shows.
            binding.groupFeatureItemContainer.setOnClickListener {
                onItemClick(appFeature)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupFeatureListItemViewHolder {
        val binding = GroupFeatureListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupFeatureListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupFeatureListItemViewHolder, position: Int) {
        // Called only for positions below getItemCount, which is 0 when items is null, so items is
        // non-null here.
        holder.bind(items!![position], position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
