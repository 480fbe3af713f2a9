/*
 * Spinner listener for the class filter. It stores the picked class id on the view model and, when
 * the list is grouped by subject, tells the homework adapter to filter by it.
 */
package com.renbera.modules.factsfamily.homework.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.renbera.modules.factsfamily.api.model.ClassDetail
import com.renbera.modules.factsfamily.homework.adapter.HomeworkAdapter

/**
 * Keeps the chosen class and, when sorting by subject, shows only that class's homework.
 */
class FilterSelectedListener(
    private val fragment: HomeworkFragment,
    private val adapter: ArrayAdapter<ClassDetail>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A missing item falls back to -1, the value that shows every class.
        val classId = adapter.getItem(position)?.classId ?: -1
        // Stored even while sorting by date, so SortSelectedListener applies it when the sort
        // switches to subject.
        fragment.viewModel.filterClassId = classId
        // The sort mode is read from HomeworkAdapter itself, not from the adapter instance. Under
        // date sorting the list is left unfiltered.
        if (!HomeworkAdapter.sortByDate) {
            (fragment.binding.homeworkRecycler.adapter as? HomeworkAdapter)?.filterByClass(classId)
        }
    }

    /**
     * Nothing to undo when the selection clears; the last class id stays.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
