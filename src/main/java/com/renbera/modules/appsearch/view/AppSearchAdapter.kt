/*
 * Renders search results in a RecyclerView: each position binds one AppObject, and tapping its row
 * passes that object to onAppClick. An empty list yields one row in the no-result layout, which
 * binding leaves untouched. Layout resource ids serve as view type ids, which ties getItemViewType
 * to onCreateViewHolder.
 */
package com.renbera.modules.appsearch.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.api.model.AppObject
import com.renbera.general.databinding.AppSearchNoResultRowBinding
import com.renbera.general.databinding.AppSearchResultRowBinding
import com.renbera.helpers.GlideApp

/**
 * The apps found by a search, or a single no-results row when there are none.
 */
class AppSearchAdapter(
    private val apps: List<AppObject>,
    private val onAppClick: (AppObject) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ResultViewHolder(val binding: AppSearchResultRowBinding) : RecyclerView.ViewHolder(binding.root)

    class NoResultViewHolder(binding: AppSearchNoResultRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The type depends only on whether the list is empty, never on position, so every row of one
     * list shares a layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (apps.isEmpty()) R.layout.app_search_no_result_row else R.layout.app_search_result_row

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.app_search_no_result_row) {
            NoResultViewHolder(AppSearchNoResultRowBinding.inflate(inflater, parent, false))
        } else {
            ResultViewHolder(AppSearchResultRowBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The no-result row has nothing to bind, and its position 0 would be out of range in the
        // empty list.
        if (holder !is ResultViewHolder) return
        val app = apps[position]
        holder.binding.appSearchTitle.text = app.appName
        holder.binding.appSearchSubtitle.text = app.subtitle
        holder.binding.appSearchSubtitle.visibility = if (app.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        // A distance of 2.345 shows as "2.3 mi" in the default locale; null clears the text so a
        // recycled row keeps no old value.
        holder.binding.appSearchDistance.text = app.distance?.let { String.format("%.1f mi", it) } ?: ""
        GlideApp.with(holder.binding.appSearchAppIcon).load(app.icon).into(holder.binding.appSearchAppIcon)
        holder.binding.appSearchResultContainer.setOnClickListener { onAppClick(app) }
    }

    /**
     * An empty list still reports 1 so the no-result row shows; 3 apps give 3 rows.
     */
    override fun getItemCount(): Int = if (apps.isEmpty()) 1 else apps.size
}
