/*
 * A RecyclerView adapter that shows calendar events in one of two modes, chosen by isStandard.
 * Standard mode lists events flat with the standard item layout; the other mode groups events
 * under month headers and ends with a load-more row. setEventsList rebuilds allItems, and
 * getItemViewType passes each item's layout id to onCreateViewHolder, which picks the binding to
 * inflate. bind then matches the item class, the binding class and the root view id before filling
 * views. updateLoadingMoreStatus flips a flag and redraws the last row, and clicks are passed out
 * through onEventClick and onLoadMore.
 */
package com.renbera.modules.calendarfeed.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.databinding.CalendarEventItemBinding
import com.renbera.general.databinding.CalendarEventItemLoadMoreBinding
import com.renbera.general.databinding.CalendarEventItemStandardBinding
import com.renbera.general.databinding.CalendarEventTableHeaderBinding
import com.renbera.helpers.ListItem
import com.renbera.modules.calendarfeed.api.model.CalendarEvent
import com.renbera.modules.calendarfeed.api.model.CalendarEventListItem
import com.renbera.modules.calendarfeed.api.model.HeaderListItem
import com.renbera.modules.calendarfeed.api.model.LoadMoreItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * lightAccentColor goes to Color.parseColor for every accent item, so a non-null value must be in
 * a format it accepts, such as "#RRGGBB", or binding throws.
 */
class CalendarRecyclerAdapter(
    private val lightAccentColor: String?,
    private val isStandard: Boolean,
    private val context: Context,
    private val onLoadMore: () -> Unit,
    private val onEventClick: (event: CalendarEvent) -> Unit
) : RecyclerView.Adapter<CalendarRecyclerAdapter.DataBindingViewHolder>() {

    /**
     * Holds headers, events and the load-more marker in display order; setEventsList clears and
     * refills it in place.
     */
    var allItems: MutableList<ListItem> = mutableListOf()

    /**
     * Read by bind on the load-more row to choose between the text and the spinner.
     */
    private var isLoadingMore = false
    inner class DataBindingViewHolder(private val binding: ViewDataBinding, private val lightAccentColor: String?)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ListItem, position: Int) {
            // The root id is checked as well as the binding class, so an item only fills a layout
            // whose root carries the expected id.
            if (item is CalendarEventListItem && binding is CalendarEventItemBinding && binding.root.id == R.id.event_item_layout) {

                binding.calendarEventItemEventName.contentDescription = "eventName_$position"
                binding.calendarEventItemDayLabel.contentDescription = "dayLabel_$position"
                binding.calendarEventItemMonthLabel.contentDescription = "monthLabel_$position"
                binding.calendarEventItemEventTime.contentDescription = "eventTime_$position"
                binding.calendarEventDisclosureArrow.contentDescription = "eventArrowButton_$position"

                binding.calendarEventItemEventName.text = item.data.title
                // "dd" pads the day to two digits, so the 5th shows "05"; the month label below
                // becomes, for example, "JAN".
                binding.calendarEventItemDayLabel.text = item.data.displayOnDate?.toDate()?.let { SimpleDateFormat("dd", Locale.US).format(it) }
                binding.calendarEventItemMonthLabel.text = item.data.displayOnDate?.toDate()?.let { SimpleDateFormat("MMM", Locale.US).format(it).uppercase() }
                // The background is only set when a colour is given; otherwise the layout's own
                // colour stays.
                if (this.lightAccentColor != null) {
                    binding.calendarEventItemAccentColor.setBackgroundColor(Color.parseColor(this.lightAccentColor))
                }
                binding.calendarEventItemEventTime.text = getEventTimeString(item.data)

                binding.root.setOnClickListener { onEventClick(item.data) }
            }
            else if (item is CalendarEventListItem && binding is CalendarEventItemStandardBinding && binding.root.id == R.id.standard_event_layout) {
                binding.standardEventLayout.contentDescription = "standardEventLayout_$position"
                binding.eventTitle.text = item.data.title
                // Month and day are written unpadded, so March 7 reads "3/7, " followed by the
                // time text.
                binding.eventDateTime.text = "${item.data.displayOnDate?.monthOfYear}/${item.data.displayOnDate?.dayOfMonth}, ${getEventTimeString(item.data)}"

                // Both branches set visibility, so a recycled holder never keeps the location row
                // from an earlier event.
                if (item.data.location != null) {
                    binding.eventLocation.visibility = View.VISIBLE
                    binding.locationIc.visibility = View.VISIBLE
                    binding.eventLocation.text = item.data.location
                }
                else {
                    binding.eventLocation.visibility = View.GONE
                    binding.locationIc.visibility = View.GONE
                }

                binding.standardEventLayout.setOnClickListener { onEventClick(item.data) }

            }
            else if (item is HeaderListItem && binding is CalendarEventTableHeaderBinding && binding.root.id == R.id.event_header_layout) {

                binding.calendarEventHeaderTitle.contentDescription = "headerTitle_$position"

                binding.calendarEventHeaderTitle.text = item.title
            }
            else if (item is LoadMoreItem && binding is CalendarEventItemLoadMoreBinding && binding.root.id == R.id.load_more_layout) {

                binding.loadMoreLayout.contentDescription = "loadMoreLayout_$position"

                // The text and the spinner are always set opposite to each other, so only one
                // shows at a time.
                if (isLoadingMore) {
                    binding.loadMoreTextContainer.visibility = View.GONE
                    binding.loadingIcon.visibility = View.VISIBLE
                }
                else {
                    binding.loadMoreTextContainer.visibility = View.VISIBLE
                    binding.loadingIcon.visibility = View.GONE
                }
            }
        }

        /**
         * The checks run in order: all-day first, then a multi-day event on its start day, then on
         * its end day, then a same-day range, and finally a middle day of a multi-day event. For
         * example, start Mar 3 22:00, end Mar 5 02:00 and displayOnDate Mar 4 matches no earlier
         * branch and returns "3/4". isEqual needs displayOnDate to equal start or end exactly, not
         * just share its day.
         */
        private fun getEventTimeString(item: CalendarEvent) : String {
            if (item.allDayEvent == true) {
                return "Starts ${item.start?.toDate()?.let { SimpleDateFormat("h:mm a", Locale.US).format(it) }}, All Day"
            }
            else if (item.start?.dayOfYear != item.end?.dayOfYear && item.start?.isEqual(item.displayOnDate) == true) {
                return "Starts ${item.start?.toDate()?.let { SimpleDateFormat("h:mm a", Locale.US).format(it) }}"
            }
            else if (item.start?.dayOfYear != item.end?.dayOfYear && item.end?.isEqual(item.displayOnDate) == true) {
                return "Ends ${item.end?.toDate()?.let { SimpleDateFormat("h:mm a", Locale.US).format(it) }}"
            }
            else if (item.start?.dayOfYear == item.end?.dayOfYear) {
                return "${item.start?.toDate()?.let { SimpleDateFormat("h:mm a", Locale.US).format(it) }} - ${item.end?.toDate()?.let { SimpleDateFormat("h:mm a", Locale.US).format(it) }}"
            }
            else {
                return item.displayOnDate?.toDate()?.let { SimpleDateFormat("M/d", Locale.US).format(it) } ?: ""
            }
        }
    }

    /**
     * viewType is the layout resource id returned by getItemViewType; an id outside these three
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding : ViewDataBinding = when (viewType) {
            R.layout.calendar_event_item ->
                if (isStandard) {
                    CalendarEventItemStandardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                }
                else {
                    CalendarEventItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                }
            R.layout.calendar_event_table_header ->
                CalendarEventTableHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            // The load-more click listener is attached once here, not in bind, because every row
            // of this type does the same thing.
            R.layout.calendar_event_item_load_more ->
                CalendarEventItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply { root.setOnClickListener { onLoadMore() } }
            else ->
                throw IllegalArgumentException("no supported item id")
        }
        return DataBindingViewHolder(binding, lightAccentColor)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        return holder.bind(allItems[position], position)
    }

    /**
     * Each item's itemType must be one of the layout ids handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = allItems[position].itemType

    override fun getItemCount() = allItems.size

    /**
     * In grouped mode a header is added whenever the "Month Year" text differs from the previous
     * event's. Events dated Jan 5 2024, Jan 20 2024 and Feb 2 2024 give: "January 2024", two
     * events, "February 2024", one event, then the load-more row. Events are not sorted here, so a
     * month that comes back later gets a second header.
     */
    fun setEventsList(events: List<CalendarEvent>) {
        val mappedEvents = events.map {
            CalendarEventListItem(
                itemType = R.layout.calendar_event_item,
                data = it
            )
        }

        // If any step throws, a toast is shown and the method returns before notifyDataSetChanged,
        // with allItems possibly only partly refilled.
        try {
            allItems.clear()
            if (isStandard) {
                allItems.addAll(mappedEvents)
            } else {
                var currMonthHeader: String? = null
                // An empty list leaves allItems empty, with no header and no load-more row.
                if (events.isNotEmpty()) {
                    for (item in mappedEvents) {
                        val monthHeader = "${item.data.displayOnDate?.toDate()?.let {
                            SimpleDateFormat("MMMM", Locale.US).format(
                                it
                            )
                        }} ${item.data.displayOnDate?.year}"

                        if (monthHeader != currMonthHeader) {
                            val headerItem = HeaderListItem(title = monthHeader)
                            allItems.add(headerItem)
                            currMonthHeader = monthHeader
                        }

                        allItems.add(item)
                    }
                    if(allItems.size > 0) {
                        allItems.add(LoadMoreItem())
                    }
                }
            }
            this.notifyDataSetChanged()
        } catch (ex: Throwable) {
            val text = "Unable to update event list"
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            return
        }
    }

    /**
     * The last position is redrawn because in grouped mode the load-more row is always appended
     * last; standard mode adds no such row.
     */
    fun updateLoadingMoreStatus(status: Boolean) {
        isLoadingMore = status
        this.notifyItemChanged(allItems.size - 1)
    }
}
