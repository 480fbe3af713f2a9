/*
 * Handles picks in the class filter spinner. The class id is always saved in the view model, so a
 * later switch to sorting by subject can apply it. The list is filtered right away only while it
 * is sorted by subject.
 */
package com.renbera.modules.factsfamily.lessonplan.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.renbera.modules.factsfamily.api.model.ClassDetail
import com.renbera.modules.factsfamily.lessonplan.adapter.LessonPlansAdapter

/**
 * Keeps the chosen class and, when sorting by subject, shows only that class's lesson plans.
 */
class FilterSelectedListener(
    private val fragment: LessonPlansFragment,
    private val adapter: ArrayAdapter<ClassDetail>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // ArrayAdapter.getItem gives null for an empty slot, and -1 then stands in as the class
        // id.
        val classId = adapter.getItem(position)?.classId ?: -1
        fragment.viewModel.filterClassId = classId
        // LessonPlansAdapter.sortByDate is a shared flag, so this follows whatever sort
        // SortSelectedListener last set.
        if (!LessonPlansAdapter.sortByDate) {
            (fragment.binding.lessonPlansRecycler.adapter as? LessonPlansAdapter)?.filterByClass(classId)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
