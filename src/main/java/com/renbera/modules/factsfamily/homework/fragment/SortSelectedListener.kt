/*
 * Spinner listener for the sort order. Picking "Subject" groups the homework by subject using the
 * stored class filter and shows the filter controls. Any other entry sorts by date and hides them.
 */
package com.renbera.modules.factsfamily.homework.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.renbera.modules.factsfamily.homework.adapter.HomeworkAdapter

/**
 * Sorts the homework list by date or by subject; the class filter shows only when sorting by
 * subject.
 */
class SortSelectedListener(
    private val adapter: ArrayAdapter<String>,
    private val fragment: HomeworkFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Compares the shown text with the literal "Subject"; any other text counts as sorting by
        // date.
        val bySubject = adapter.getItem(position) == "Subject"
        val homeworkAdapter = fragment.binding.homeworkRecycler.adapter as? HomeworkAdapter
        if (bySubject) {
            // With no HomeworkAdapter attached, only the shared sortByDate flag is set, so the
            // mode is recorded even without a list.
            homeworkAdapter?.filterByClass(fragment.viewModel.filterClassId) ?: run { HomeworkAdapter.sortByDate = false }
        } else {
            homeworkAdapter?.sortByDate() ?: run { HomeworkAdapter.sortByDate = true }
        }
        // The filter label and selector are visible only while sorting by subject; GONE also frees
        // their space.
        val filterVisibility = if (bySubject) View.VISIBLE else View.GONE
        fragment.binding.filterSelector.visibility = filterVisibility
        fragment.binding.filterLabel.visibility = filterVisibility
    }

    /**
     * Nothing to do when the selection clears; the current sort stays.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
