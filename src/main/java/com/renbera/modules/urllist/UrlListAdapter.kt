package com.renbera.modules.urllist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.appsetup.models.ConfigUrl
import com.renbera.general.databinding.UrlListItemBinding
import com.renbera.helpers.GlideApp

/**
 * The links of a link-list feature; a tap hands the link's url to onClick.
 */
class UrlListAdapter(
    private val urls: List<ConfigUrl>,
    private val context: Context,
    private val onClick: (String?) -> Unit
) : RecyclerView.Adapter<UrlListAdapter.UrlViewHolder>() {

    class UrlViewHolder(val binding: UrlListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrlViewHolder =
        UrlViewHolder(UrlListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: UrlViewHolder, position: Int) {
        /**
         * The position is always below urls.size, because getItemCount reports that size.
         */
        val configUrl = urls[position]
        holder.binding.urlListItemURLTitle.text = configUrl.title
        // Rows are recycled, so a link without an image must hide the icon of an earlier one.
        configUrl.image?.url?.let { imageUrl ->
            holder.binding.urlListItemImage.visibility = View.VISIBLE
            GlideApp.with(context).load(imageUrl).into(holder.binding.urlListItemImage)
        } ?: run { holder.binding.urlListItemImage.visibility = View.GONE }
        /**
         * The listener is replaced on every bind, so a recycled row never opens its previous
         * item's link. A null url is passed to onClick as it is.
         */
        holder.binding.urlListItemContainer.setOnClickListener { onClick(configUrl.url) }
    }

    override fun getItemCount(): Int = urls.size
}
