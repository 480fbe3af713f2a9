/*
 * Lists attendance records as rows that expand on tap to show details. Each row shows its record
 * and a code description from a code map, and hides or shows its detail section by an expansion
 * flag. A tap goes from the row's view holder back to onListItemClicked, which flips the flag
 * keyed by the record's date and class id and rebinds that row. setAttendance swaps in new records
 * and codes and resets every flag.
 */
package com.renbera.modules.factsfamily.attendance.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.databinding.AttendanceHeaderRowBinding
import com.renbera.general.databinding.AttendanceItemRowBinding
import com.renbera.helpers.AnimationUtils
import com.renbera.modules.factsfamily.api.model.AttendanceDetail

class AttendanceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Records in display order; a RecyclerView position indexes straight into this list.
     */
    private var  attendanceItems =  ArrayList<AttendanceDetail>(listOf())
    /**
     * Maps an attendance code to its description; codes not in the map show "Unknown Code".
     */
    private var attendanceCodes = HashMap<String, String>()
    /**
     * Expansion flags keyed by makeKeyForMap; a key with no entry counts as collapsed.
     */
    private var expanded = mutableMapOf<String, Boolean>()
    private var ITEM_VIEW_TYPE_HEADER = 0
    private val ITEM_VIEW_TYPE_ITEM = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type chooses the layout: the header binding or the record row binding.
        return if (viewType == ITEM_VIEW_TYPE_HEADER) {
            val binding = AttendanceHeaderRowBinding.inflate(layoutInflater, parent, false)
            HeaderViewHolder(binding, expanded, this)
        } else if (viewType == ITEM_VIEW_TYPE_ITEM) {
            val binding = AttendanceItemRowBinding.inflate(layoutInflater, parent, false)
            AttendanceRowViewHolder(binding, expanded, this)
        } else {
            throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Record rows get the record at this position, its code description and its expansion
        // flag; a header only learns whether there are any records.
        if (holder is AttendanceRowViewHolder) {
            val item = attendanceItems[position]
            holder.bind(
                item,
                getAttendanceCodeDescription(item.code),
                getExpanded(item),
                position
            )
        } else if (holder is HeaderViewHolder) {
            holder.bind(attendanceItems.isNotEmpty())
        }
    }

    override fun getItemCount(): Int {
        return attendanceItems.size
    }

    /**
     * Every position reports the item type, so each position is bound by an
     * AttendanceRowViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_VIEW_TYPE_ITEM
    }

    /**
     * Stores false for a key not seen before, so the map has an entry for each bound record, then
     * returns the stored flag.
     */
    private fun getExpanded(detail: AttendanceDetail): Boolean {
        val key = makeKeyForMap(detail)
        if (!expanded.containsKey(key)) {
            expanded[key] = false
        }

        return expanded[key] ?: false
    }

    /**
     * For example, with codes {"A" to "Absent"}, code "T" gives "Unknown Code" and "A" gives
     * "Absent".
     */
    private fun getAttendanceCodeDescription(code: String): String {
        return if (attendanceCodes.containsKey(code)) attendanceCodes[code] ?: "Unknown Code" else "Unknown Code"
    }

    /**
     * Shows one record and sends taps on the whole row to the adapter.
     */
    class AttendanceRowViewHolder (
        val binding: AttendanceItemRowBinding,
        val expanded: Map<String, Boolean>,
        adapterLocal: AttendanceAdapter?
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * The record last bound here; holders are reused, so a tap acts on the record now shown.
         */
        private var currentDetail: AttendanceDetail? = null
        private var adapter: AttendanceAdapter? = null

        init {
            itemView.setOnClickListener { onClick(it) }
            adapter = adapterLocal
        }

        /**
         * position only builds content descriptions, e.g. "attendance_class_3" for position 3.
         */
        fun bind(detail: AttendanceDetail, codeDescription: String, isExpanded: Boolean, position: Int) {
            currentDetail = detail
            binding.attendanceItem = detail
            binding.descriptionText.text = codeDescription
            binding.attendanceDate.text = detail.modifiedShortDate

            // Adding descriptions for the views
            binding.attendanceClass.contentDescription = "attendance_class_$position"
            binding.attendanceCode.contentDescription = "attendance_code_$position"
            binding.attendanceDate.contentDescription = "attendance_date_$position"
            binding.rowArrow.contentDescription = "expandDetail$position"
            binding.descriptionLabel.contentDescription = "description_label_$position"
            binding.descriptionText.contentDescription = "description_text_$position"
            binding.commentLabel.contentDescription = "comment_label_$position"
            binding.commentText.contentDescription = "comment_text_$position"
            // Each child view is marked not important for accessibility, so screen readers skip it
            // on its own.
            binding.attendanceClass.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.attendanceCode.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.attendanceDate.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.rowArrow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.descriptionLabel.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.descriptionText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.commentLabel.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.commentText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            // A blank comment hides both the comment label and the text; one with only spaces
            // counts as blank.
            if (detail.comment.isBlank()) {
                binding.commentLabel.visibility = View.GONE
                binding.commentText.visibility = View.GONE
            } else {
                binding.commentLabel.visibility = View.VISIBLE
                binding.commentText.visibility = View.VISIBLE
            }

            // The detail section takes space only when expanded; GONE removes it from the layout.
            binding.expandedLayout.also { detailLayout ->
                when (isExpanded) {
                    true -> detailLayout.visibility = View.VISIBLE
                    false -> detailLayout.visibility = View.GONE
                }
            }

            // The arrow is set from the same flag, so it matches the detail section.
            AnimationUtils.toggleArrow(binding.rowArrow, isExpanded)
        }

        override fun onClick(v: View) {
            // The position is read at tap time, not bind time, so it reflects where the row is
            // now.
            val position = adapterPosition
            // Nothing happens if no record has been bound yet.
            currentDetail?.let {
                adapter?.onListItemClicked(it, position)
            }
        }
    }

    /**
     * Header row with date, class and code column titles.
     */
    class HeaderViewHolder(
        val binding: AttendanceHeaderRowBinding,
        val expanded: Map<String, Boolean>,
        adapterLocal: AttendanceAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        private var adapter: AttendanceAdapter? = adapterLocal

        fun bind(hasAttendance: Boolean) {
            // Adding descriptions for header views
            binding.headerDate.contentDescription = "attendance_header_date"
            binding.headerClass.contentDescription = "attendance_header_class"
            binding.headerCode.contentDescription = "attendance_header_code"

            // The visibility chosen here is overwritten just below, so the header row always ends
            // GONE.
            binding.headerRow.also {
                when(hasAttendance) {
                    true -> it.visibility = View.VISIBLE
                    false -> it.visibility = View.GONE
                }
            }

            // Hide header
            binding.headerRow.visibility = View.GONE
        }
    }

    /**
     * Date and class id joined by a colon, e.g. date D and class 7 give "D:7"; two records with
     * the same date and class share one flag.
     */
    private fun makeKeyForMap(detail: AttendanceDetail): String {
        return "${detail.date}:${detail.classId}"
    }

    /**
     * An unseen key first becomes false, then flips to true; notifyItemChanged rebinds the row,
     * and getExpanded then reads the new flag.
     */
    fun onListItemClicked(detail: AttendanceDetail, position: Int) {
        val key = makeKeyForMap(detail)
        if (!expanded.containsKey(key)) {
            expanded[key] = false
        }
        expanded[key] = !(expanded[key] ?: false)
        notifyItemChanged(position)
    }

    /**
     * The adapter keeps the given list and map as they are, and a fresh flag map makes every row
     * start collapsed.
     */
    fun setAttendance(updatedAttendance: ArrayList<AttendanceDetail>, updatedAttendanceCodes: HashMap<String, String>) {
        attendanceItems = updatedAttendance
        attendanceCodes = updatedAttendanceCodes
        expanded = mutableMapOf()
    }
}
