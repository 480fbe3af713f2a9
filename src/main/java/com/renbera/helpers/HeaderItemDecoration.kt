/*
 * Draws a copy of the current section's header over the top of a RecyclerView. onDrawOver finds
 * the nearest header at or above the first visible row and gets a view for it from the adapter.
 * That view is built once and cached until the data changes, then sized to the list width. It is
 * drawn at the top padding, or shifted up while the next header touches its bottom edge.
 */
package com.renbera.helpers

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the section header of the top row drawn at the top of the list while its rows scroll
 * under it, pushed up by the next header (only when isSticky). sectionCallback tells whether the
 * row at a position is a header.
 */
class HeaderItemDecoration(
    parent: RecyclerView,
    private val isSticky: Boolean,
    private val sectionCallback: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Holds the header's adapter position and the holder built for it, and is reused while the top
     * section stays the same.
     */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // The cache is cleared on a full data change so that stale bound content is rebuilt. Only
        // onChanged is overridden, so item-range notifications keep the cache.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeader = null
            }
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (!isSticky) return
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerView = getHeaderViewForItem(topChildPosition, parent) ?: return
        val contactPoint = headerView.bottom + parent.paddingTop
        val childInContact = getChildInContact(parent, contactPoint)
        c.save()
        if (childInContact != null && sectionCallback(parent.getChildAdapterPosition(childInContact))) {
            // This pushes the header up by the overlap. For example, if the next header's top is
            // at 30 and the header's height is 50, it is drawn from -20, so only its last 30 px
            // show.
            c.translate(0f, (childInContact.top - headerView.height).toFloat())
        } else {
            c.translate(0f, parent.paddingTop.toFloat())
        }
        headerView.draw(c)
        c.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        // Walks back from the row to the nearest header; if there is none above it, nothing is
        // drawn.
        val headerPosition = (itemPosition downTo 0).firstOrNull { sectionCallback(it) } ?: return null
        val cached = currentHeader
        if (cached != null && cached.first == headerPosition) {
            return cached.second.itemView
        }
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition))
        adapter.onBindViewHolder(holder, headerPosition)
        fixLayoutSize(parent, holder.itemView)
        currentHeader = headerPosition to holder
        return holder.itemView
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // The width is exactly the list width less its horizontal padding, and the height is left
        // unspecified so the header measures to its own content.
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
