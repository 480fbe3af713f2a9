/*
 * Handles picks in the sort spinner. Only the item text "Subject" selects subject order, and any
 * other item sorts by date. When the list adapter is not set yet, only the shared sortByDate flag
 * changes. The class filter and its label are shown for subject order and removed from layout
 * otherwise.
 */
package com.renbera.modules.factsfamily.lessonplan.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.renbera.modules.factsfamily.lessonplan.adapter.LessonPlansAdapter

/**
 * Sorts the lesson plans list by date or by subject; the class filter shows only when sorting by
 * subject.
 */
class SortSelectedListener(
    private val adapter: ArrayAdapter<String>,
    private val fragment: LessonPlansFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val bySubject = adapter.getItem(position) == "Subject"
        val lessonPlansAdapter = fragment.binding.lessonPlansRecycler.adapter as? LessonPlansAdapter
        if (bySubject) {
            // Subject order reapplies the class id saved by FilterSelectedListener (-1 if none was
            // picked).
            lessonPlansAdapter?.filterByClass(fragment.viewModel.filterClassId) ?: run { LessonPlansAdapter.sortByDate = false }
        } else {
            lessonPlansAdapter?.sortByDate() ?: run { LessonPlansAdapter.sortByDate = true }
        }
        // GONE rather than INVISIBLE, so the hidden filter takes no space.
        val filterVisibility = if (bySubject) View.VISIBLE else View.GONE
        fragment.binding.filterSelector.visibility = filterVisibility
        fragment.binding.filterLabel.visibility = filterVisibility
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
