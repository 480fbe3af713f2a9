/*
 * Builds the row list for a homework screen from one HomeworkDateRange of homework entries and
 * notes, and shows it in a RecyclerView as header rows followed by card rows. sortByDate groups
 * entries under day headers for dates inside the range. sortBySubject groups them under subject
 * headers, and filterByClass narrows that subject grouping to one class id. Each of these rebuilds
 * items, calls notifyDataSetChanged and reports through showEmptyState whether the list is empty.
 * The companion flag sortByDate is shared by every instance: the grouping methods set it, the
 * constructor reads it to choose the first grouping, and the view holders read it to choose the
 * card title layout.
 */
package com.renbera.modules.factsfamily.homework.adapter

import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.R
import com.renbera.general.databinding.HomeworkHeaderRowBinding
import com.renbera.general.databinding.HomeworkItemCardBinding
import com.renbera.helpers.ListItem
import com.renbera.modules.factsfamily.api.model.homework.HomeworkDateRange
import com.renbera.modules.factsfamily.api.model.homework.HomeworkDetail
import com.renbera.modules.factsfamily.api.model.homework.NoteDetail

import net.nightwhistler.htmlspanner.HtmlSpanner

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * range is read again on every regrouping, so its start and end bounds apply to each later
 * sortByDate or sortBySubject call; showEmptyState receives true whenever the rebuilt list has no
 * rows.
 */
class HomeworkAdapter(var range : HomeworkDateRange, val showEmptyState: (Boolean) -> Unit)  : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Flat list of headers and cards backing getItemCount, getItemViewType and onBindViewHolder;
     * it is a var because filterByClass replaces it with a filtered list instead of editing it in
     * place.
     */
    var items: ArrayList<ListItem> = arrayListOf()
    var homework: List<HomeworkDetail>
    private var homeworkNotes: List<NoteDetail>
    init {
        // A null homework list becomes an empty one, so the grouping methods never need a null
        // check on it.
        homework = if(range.homework != null) { ArrayList<HomeworkDetail>(range.homework) as List<HomeworkDetail>} else  {  arrayListOf<HomeworkDetail>() as List<HomeworkDetail>  }
        // Notes whose html is an empty string are dropped here, once, so neither grouping ever
        // shows an empty note card.
        homeworkNotes = if(range.notes != null) {  range.notes!!.filter { it.html != "" } as List<NoteDetail> } else { arrayListOf<NoteDetail>() as List<NoteDetail> }

        // Reads the shared companion flag, so a new adapter opens in whichever grouping any
        // instance chose last.
        if(sortByDate) {
            sortByDate()
        } else {
            sortBySubject()
        }
    }

    class HeaderViewHolder(val binding: HomeworkHeaderRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String, subtitle: String?, position: Int) {
            // Content descriptions carry the adapter position, so they change whenever a recycled
            // header is rebound at another position.
            binding.headerTitle.contentDescription = "header_title_${position}"
            binding.headerSubtitle.contentDescription = "header_subtitle_${position}"
            binding.headerTitle.text = title
            binding.headerSubtitle.text = subtitle
        }
    }

    class HomeworkItemViewHolder(val binding: HomeworkItemCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindHomeworkDetail(item: HomeworkDetail, position: Int) {
            binding.cardView.contentDescription = "card_view_${position}"
            binding.titleBold.contentDescription = "title_bold_${position}"
            binding.titleNormal.contentDescription = "title_normal_${position}"
            binding.subtitle.contentDescription = "subtitle_${position}"
            binding.description.contentDescription = "description_${position}"
            binding.dueLabel.contentDescription = "due_label_${position}"
            binding.footer.contentDescription = "footer_${position}"
            // In date mode the day is already in the header, so the card leads with the subject;
            // in subject mode the subject is in the header, so the card leads with the weekday and
            // date.
            if(sortByDate) {
                binding.titleBold.text = item.subject
                binding.subtitle.text =  item.title
                binding.titleNormal.visibility = View.GONE
            } else {
                // For a displayDate on a Wednesday, 6 March 2024, this gives a bold "Wednesday"
                // followed by "(03/06/2024)", with the weekday name in the device's default
                // locale.
                binding.titleBold.text = item.displayDate.toString("EEEE")
                binding.titleNormal.text = "(${item.displayDate.toString("MM/dd/yyyy")})"
                binding.titleNormal.visibility = View.VISIBLE
                binding.subtitle.text =  item.title
            }

            setDescriptionText(item.description)
            // Both badge views start hidden on each bind, so a recycled card keeps no badge from
            // its previous entry unless one of the checks below shows it again.
            binding.dueLabel.visibility = View.GONE
            binding.footer.visibility = View.GONE

            // An entry displayed on its assigned day gets the "assigned" badge and a footer naming
            // the due date in dateFormat.
            if(item.displayDate.isEqual(item.dateAssigned)) {
                binding.dueLabel.visibility = View.VISIBLE
                binding.dueLabel.text = binding.root.context.getString(R.string.homework_label_assigned)
                binding.dueLabel.setBackgroundResource(R.drawable.homework_indicator_bg)
                val due = item.dateDue
                binding.footer.visibility = View.VISIBLE
                binding.footer.text = "Due ${due?.toString(dateFormat)}"
            }

            // This check runs after the assigned one, so an entry assigned and due on the same day
            // ends with the red due badge and no footer.
            if(item.displayDate.isEqual(item.dateDue)) {
                binding.dueLabel.visibility = View.VISIBLE
                binding.dueLabel.text = binding.root.context.getString(R.string.homeowrk_label_due)
                binding.dueLabel.setBackgroundResource(R.drawable.homework_indicator_bg_red)
                binding.footer.visibility = View.GONE
            }
        }

        fun bindHomeworkNote(item: NoteDetail, position: Int) {
            binding.cardView.contentDescription = "card_view_${position}"
            binding.titleBold.contentDescription = "title_bold_${position}"
            binding.titleNormal.contentDescription = "title_normal_${position}"
            binding.subtitle.contentDescription = "subtitle_${position}"
            binding.description.contentDescription = "description_${position}"
            binding.dueLabel.contentDescription = "due_label_${position}"
            binding.footer.contentDescription = "footer_${position}"
            if(sortByDate) {
                binding.titleBold.text = item.courseTitle
                binding.titleNormal.visibility = View.GONE
            } else {
                // In subject mode the title is the weekday of the note's eventDate, with its
                // MM/dd/yyyy date shown beside it.
                binding.titleBold.text = item.eventDate?.toString("EEEE").toString()
                binding.titleNormal.text = "(${item.eventDate?.toString("MM/dd/yyyy")})"
                binding.titleNormal.visibility = View.VISIBLE
            }
            binding.dueLabel.visibility = View.GONE
            binding.subtitle.visibility = View.GONE

            setDescriptionText(item.html)
        }

        /**
         * Creates a new HtmlSpanner on every bind and places the styled Spannable it parses from
         * the HTML into the description view.
         */
        private fun setDescriptionText(content: String) {
            val spanner = HtmlSpanner()
            val spanned: Spannable = spanner.fromHtml(content)
            binding.description.text = spanned
        }
    }

    /**
     * Only the Header ordinal gets a header holder; Homework, Note and any other view type all get
     * the same card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if(viewType == HomeworkItemType.Homework.ordinal) {
            HomeworkItemViewHolder (
                    HomeworkItemCardBinding.inflate(layoutInflater, parent, false)
            )
        } else if (viewType == HomeworkItemType.Note.ordinal) {
            HomeworkItemViewHolder (
                    HomeworkItemCardBinding.inflate(layoutInflater, parent, false)
            )
        } else if(viewType == HomeworkItemType.Header.ordinal) {
            HeaderViewHolder(
                    HomeworkHeaderRowBinding.inflate(layoutInflater, parent, false)
            )
        } else {
            HomeworkItemViewHolder (
                    HomeworkItemCardBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    fun sortByDate() {
        items.clear()
        // The flag is set before notifyDataSetChanged, so the rebinding holders already read the
        // date layout.
        sortByDate = true
        val map: HashMap<String, ArrayList<ListItem>> = hashMapOf()
        // Notes are put into the map before homework, so on any day that has a note, a note is the
        // first entry.
        homeworkNotes.forEach { item ->
            if(item.eventDate == null) {
                return@forEach
            }
            // Bounds are exclusive: a date equal to start or end is skipped, and a null start or
            // end skips every note.
            if(range.start == null || !range.start!!.isBefore(item.eventDate)) {
                return@forEach
            }
            if(range.end == null || !range.end!!.isAfter(item.eventDate)) {
                return@forEach
            }
            // Grouping key is "MM/dd/yyyy"; the keys are ordered by their year first below.
            if(map.containsKey(item.eventDate!!.toString("MM/dd/yyyy"))) {
                map[item.eventDate!!.toString("MM/dd/yyyy")]?.add(item)
            } else {
                val listItems = arrayListOf<ListItem>()
                listItems.add(item)
                map[item.eventDate!!.toString("MM/dd/yyyy")] = listItems
            }
        }

        // One homework entry can appear twice, once on its assigned day and once on its due day,
        // each time as the entry returned by withAssignedDate or withDueDate.
        homework.forEach { item ->
            if(item.dateAssigned != null && range.start != null && range.start!!.isBefore(item.dateAssigned) && range.end != null && range.end!!.isAfter(item.dateAssigned)) {
                if(map.containsKey(item.dateAssigned!!.toString("MM/dd/yyyy"))) {
                    map[item.dateAssigned!!.toString("MM/dd/yyyy")]?.add(item.withAssignedDate())
                } else {
                    val listItems = arrayListOf<ListItem>()
                    listItems.add(item.withAssignedDate())
                    map[item.dateAssigned!!.toString("MM/dd/yyyy")] = listItems
                }
            }

            if(item.dateDue != null && range.start != null && range.start!!.isBefore(item.dateDue) && range.end != null && range.end!!.isAfter(item.dateDue)) {
                if(map.containsKey(item.dateDue!!.toString("MM/dd/yyyy"))) {
                    map[item.dateDue!!.toString("MM/dd/yyyy")]?.add(item.withDueDate())
                } else {
                    val listItems = arrayListOf<ListItem>()
                    listItems.add(item.withDueDate())
                    map[item.dateDue!!.toString("MM/dd/yyyy")] = listItems
                }
            }
        }

        // "MM/dd/yyyy" keys sort by their year first, so a week across the new year keeps
        // "12/30/2024" before "01/05/2025".
        val listKeys = map.keys.toMutableList()
        listKeys.sortBy { it.substring(6) + it }
        listKeys.forEach { key ->
            // The first entry of each day decides the date shown in the header
            var item: ListItem? = null
            // The header date comes from the first entry's own dates rather than from parsing the
            // key string.
            if(map[key]?.get(0) is HomeworkDetail) {
                val detailItem : HomeworkDetail? = if(map[key]?.get(0) as HomeworkDetail? != null) {
                    map[key]?.get(0)!! as HomeworkDetail
                } else {
                    null
                }
                if(detailItem != null) {
                    // Example: an entry assigned 03/04/2024 and due 03/06/2024 that heads key
                    // "03/06/2024" fails the assigned match, so the header uses its dateDue.
                    item = if(detailItem.dateAssigned?.toString("MM/dd/yyyy").equals(key)) {
                        DateItem(detailItem.dateAssigned!!)
                    } else if (detailItem.dateDue != null) {
                        DateItem(detailItem.dateDue!!)
                    } else {
                        null
                    }
                }
            } else if (map[key]?.get(0) is NoteDetail) {
                val noteItem : NoteDetail? = if(map[key]?.get(0) as NoteDetail? != null) {
                    map[key]?.get(0)!! as NoteDetail
                } else {
                    null
                }
                if(noteItem?.eventDate != null) {
                    item = DateItem(noteItem.eventDate!!)
                }
            }


            // A day whose first entry gives no date gets no header, and its entries are left out
            // of the list as well.
            if (item != null) {
                items.add(item)
                // Kotlin's sortedBy is stable, so entries with the same itemType keep their
                // insertion order: notes first, then homework in list order.
                val homeworkByDate = map[key]?.sortedBy { it.itemType }

                items.addAll(homeworkByDate!!)
            }
        }

        notifyDataSetChanged()
        showEmptyState(items.isEmpty())
    }

    fun sortBySubject() {
        items.clear()
        // Set before notifying so holders bind with weekday titles.
        sortByDate = false
        val map: HashMap<String, ArrayList<ListItem>> = hashMapOf()

        // Notes are grouped by courseTitle with no range check, while homework is grouped by
        // subject and range-checked; a courseTitle equal to a subject shares that subject's
        // header.
        homeworkNotes.forEach { item ->
            if(map.containsKey(item.courseTitle)) {
                map[item.courseTitle]?.add(item)
            } else {
                val listItems = arrayListOf<ListItem>()
                listItems.add(item)
                map[item.courseTitle] = listItems
            }
        }
        homework.forEach { item ->
            if(item.dateAssigned != null && range.start != null && range.start!!.isBefore(item.dateAssigned) && range.end != null && range.end!!.isAfter(item.dateAssigned)) {
                if(map.containsKey(item.subject)) {
                    map[item.subject]?.add(item.withAssignedDate())
                } else {
                    val listItems = arrayListOf<ListItem>()
                    listItems.add(item.withAssignedDate())
                    map[item.subject] = listItems
                }
            }

            if(item.dateDue != null && range.start != null && range.start!!.isBefore(item.dateDue) && range.end != null && range.end!!.isAfter(item.dateDue)) {
                if(map.containsKey(item.subject)) {
                    map[item.subject]?.add(item.withDueDate())
                } else {
                    val listItems = arrayListOf<ListItem>()
                    listItems.add(item.withDueDate())
                    map[item.subject] = listItems
                }
            }
        }



        // Headers follow natural String order, which is case-sensitive, so "Zoology" comes before
        // "art".
        val sortedMap = map.toSortedMap()
        sortedMap.keys.forEach {
            val item = SubjectItem(it)
            items.add(item)
            val homeworkByDate = sortedMap[it]
            if(homeworkByDate != null) {
                // Each entry sorts by its displayDate or eventDate in milliseconds; an entry with
                // no date gives null, and a null key sorts before every date.
                if(homeworkByDate.size > 1) {
                    homeworkByDate.sortBy { listItem ->
                        (listItem as? HomeworkDetail)?.displayDate?.millis ?: (listItem as? NoteDetail)?.eventDate?.millis
                    }
                }
                items.addAll(homeworkByDate)
            }
        }

        notifyDataSetChanged()
        showEmptyState(items.isEmpty())
    }

    fun filterByClass(id: Int) {
        // The list is always rebuilt from the full subject grouping first, so successive filters
        // do not stack; id -1 keeps every row.
        sortBySubject()
        if(id == -1) {
            notifyDataSetChanged()
            showEmptyState(items.isEmpty())
            return
        }

        // Inside the lambda, items still refers to the unfiltered list, because the assignment
        // happens only after filterIndexed returns, so index + 1 looks at the original next row.
        items = items.filterIndexed { index, listItem ->
            var match = false
            when (listItem) {
                is HomeworkDetail -> {
                    if (listItem.classId == id) {
                        match = true
                    }
                }
                is NoteDetail -> {
                    if (listItem.classId == id) {
                        match = true
                    }
                }
                // A subject header is kept when the entry right after it belongs to the class
                is SubjectItem -> {
                    // A header in the last row has no entry after it, so it is dropped.
                    if (index < items.size - 1) {
                        val item = items[index + 1];
                        if (item is HomeworkDetail || item is NoteDetail) {
                            if (item is HomeworkDetail) {
                                if (item.classId == id) {
                                    match = true
                                }
                            } else if (item is NoteDetail) {
                                if (item.classId == id) {
                                    match = true
                                }
                            }

                        }
                    }
                }
            }

            match
        } as ArrayList<ListItem>



        notifyDataSetChanged()
        showEmptyState(items.isEmpty())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is HeaderViewHolder) {
            val item = items[position]
            // Header items other than DateItem or SubjectItem leave the holder's old text in
            // place.
            when (item) {
                is DateItem -> {
                    holder.bind(item.dayOfWeek(), item.formattedDate(), position)
                }
                is SubjectItem -> {
                    holder.bind(item.subject, "", position)
                }
            }
        } else if(holder is HomeworkItemViewHolder) {
            // The entry's runtime type, not the holder's view type, decides which bind method
            // runs.
            if(items[position] is HomeworkDetail) {
                holder.bindHomeworkDetail(items[position] as HomeworkDetail, position)
            } else if(items[position] is NoteDetail) {
                holder.bindHomeworkNote(items[position] as NoteDetail, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // These values are compared with HomeworkItemType ordinals in onCreateViewHolder, so a
        // header item must report HomeworkItemType.Header.ordinal to get a header holder.
        return items[position].itemType
    }

    companion object {
        /**
         * Used only by the footer of assigned entries, for example "Due 3/06/2024".
         */
        val dateFormat: DateTimeFormatter = DateTimeFormat.forPattern("M/dd/YYYY")
        /**
         * Shared by all adapter instances and their view holders; it stays set after an adapter is
         * discarded.
         */
        var sortByDate: Boolean = true
    }
}
