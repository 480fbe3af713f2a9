package com.renbera.modules.factsfamily.lessonplan.fragment

import android.view.View
import android.widget.AdapterView
import com.renbera.modules.factsfamily.api.model.School

/**
 * Selects the school picked in the school spinner; schools is the spinner's own list.
 */
class SchoolSelectedListener(
    private val schools: List<School>,
    private val fragment: LessonPlansFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // schools must hold the same order as the spinner, or the position picks another school.
        fragment.viewModel.selectSchoolBySchoolCode(schools[position].schoolCode)
        // This is set only after the view model has been told which school was chosen.
        fragment.schoolWasSelected = true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
