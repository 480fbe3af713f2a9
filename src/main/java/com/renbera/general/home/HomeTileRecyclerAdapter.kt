/*
 * Builds the home tiles from a feature list. Each tile shows the feature's image and title and
 * calls onClick with that feature when tapped. The item layout is fixed for the whole adapter by
 * layoutStyle: "tile" and "tile-full" use the grid item, and any other style uses the horizontal
 * item resized to a sizeValue square. A null list gives zero items.
 */
package com.renbera.general.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.databinding.HomeLayoutHorizontalTileItemBinding
import com.renbera.general.databinding.HomeLayoutTileItemBinding
import com.renbera.helpers.GlideApp

/**
 * The home screen's tiles. For the "tile" styles the grid sets the size and sizeValue is the
 * column count; for the horizontal styles sizeValue is the side of a square tile in pixels.
 */
class HomeTileRecyclerAdapter(
    private val layoutStyle: String,
    private val sizeValue: Int,
    private val hideLabels: Boolean,
    private val features: List<AppFeature>?,
    private val context: Context,
    private val onClick: (AppFeature) -> Unit
) : RecyclerView.Adapter<HomeTileRecyclerAdapter.TileViewHolder>() {

    /**
     * For example, "tile-full" gives true, while "horizontal" or an unknown style gives false.
     */
    private val isVerticalGrid = layoutStyle == "tile" || layoutStyle == "tile-full"

    class TileViewHolder(val root: View, val icon: ImageView, val title: TextView) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (isVerticalGrid) {
            val binding = HomeLayoutTileItemBinding.inflate(inflater, parent, false)
            TileViewHolder(binding.root, binding.homeScreenTileIcon, binding.homeScreenTileText)
        } else {
            val binding = HomeLayoutHorizontalTileItemBinding.inflate(inflater, parent, false)
            // The horizontal item's own layout params are resized. For example, sizeValue 240
            // makes a tile 240 by 240 pixels.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = sizeValue
                height = sizeValue
            }
            TileViewHolder(binding.root, binding.homeScreenTileIcon, binding.homeScreenTileText)
        }
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        // With a null list getItemCount is 0, so RecyclerView does not bind any position.
        val feature = features?.get(position) ?: return
        holder.title.text = feature.title
        // When labels are hidden, the title still reaches accessibility services through
        // contentDescription.
        holder.title.visibility = if (hideLabels) View.GONE else View.VISIBLE
        holder.icon.contentDescription = feature.title
        // The wide image is used only when useWideTile is set and tileImageWide exists. Otherwise
        // tileImage is used, and a null image passes a null URL to Glide.
        val image = if (feature.useWideTile && feature.tileImageWide != null) feature.tileImageWide else feature.tileImage
        GlideApp.with(context).load(image?.url).into(holder.icon)
        holder.root.setOnClickListener { onClick(feature) }
    }

    override fun getItemCount(): Int = features?.size ?: 0
}
