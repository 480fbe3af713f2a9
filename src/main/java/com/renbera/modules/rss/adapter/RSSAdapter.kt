/*
 * Turns a list of parsed feed articles into RecyclerView rows and reports a tap on any row back
 * through onItemClick. The isVisual flag is fixed at construction and picks one holder type for
 * every row. ListViewHolder shows the title, a shortened date and a plain-text summary, while
 * VisualViewHolder shows the title, the date and an image. The article list is the only state that
 * changes: updateArticles swaps it and redraws the rows.
 */
package com.renbera.modules.rss.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.databinding.RssListItemBinding
import com.renbera.general.databinding.RssVisualItemBinding
import com.renbera.helpers.GlideApp
import com.prof.rssparser.Article

/**
 * Rows of an RSS feed: text rows, or image rows when the feed is visual.
 */
class RSSAdapter(
    private var articles: List<Article>,
    private val context: Context,
    private val isVisual: Boolean,
    private val onItemClick: (Article) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ListViewHolder(private val binding: RssListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(article: Article) {
            binding.rssListItemTitle.text = article.title
            // take(16) keeps at most the first 16 characters of the date text, and a shorter text
            // is kept whole; a missing date leaves the view empty.
            binding.rssListItemDate.text = article.pubDate?.take(16)
            binding.rssListItemSummary.text = article.description?.let {
                // Parses the HTML description into plain text and trims the whitespace around it;
                // a null description leaves the summary empty.
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
            }
            binding.rssListItemContainer.setOnClickListener { onItemClick(article) }
        }
    }

    inner class VisualViewHolder(private val binding: RssVisualItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(article: Article) {
            binding.rssVisualItemTitle.text = article.title
            binding.rssVisualItemDate.text = article.pubDate?.take(16)
            // Visibility is set on both branches because holders are recycled: a row without an
            // image may reuse a holder that showed one, and the reverse.
            if (article.image == null) {
                binding.rssVisualItemImage.visibility = View.GONE
            } else {
                binding.rssVisualItemImage.visibility = View.VISIBLE
                GlideApp.with(context).load(article.image).into(binding.rssVisualItemImage)
            }
            binding.rssVisualItemContainer.setOnClickListener { onItemClick(article) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored, since every row in one adapter uses the same layout.
        return if (isVisual) {
            VisualViewHolder(RssVisualItemBinding.inflate(inflater, parent, false))
        } else {
            ListViewHolder(RssListItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListViewHolder -> holder.bind(articles[position])
            is VisualViewHolder -> holder.bind(articles[position])
        }
    }

    override fun getItemCount() = articles.size

    fun updateArticles(newArticles: List<Article>) {
        articles = newArticles
        // Redraws every row, because the new list is never compared with the old one.
        notifyDataSetChanged()
    }
}
