/*
 * Shows a horizontal, snapping carousel of students and keeps its highlighted item in step with
 * the selection held by a StudentViewModel. The student list and the selected student arrive
 * through LiveData observers. Taps and the layout manager's selection callback push the chosen
 * position back to the view model and the adapter. The view model's shouldScroll flag stops the
 * scroll observer from moving the slider while the slider itself caused the change. initViewModel
 * must run before initObservers, or studentViewModel is null and nothing is observed.
 */
package com.renbera.modules.factsfamily

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.renbera.general.databinding.FragmentStudentSliderBinding
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.ScreenUtils
import com.renbera.modules.factsfamily.api.model.Student
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudentSliderFragment : Hilt_StudentSliderFragment<FeatureViewModel, FragmentStudentSliderBinding>(),
    StudentRVAdapter.StudentRVAdapterListener, SliderLayoutManager.OnItemSelectedListener {
    private var studentViewModel: StudentViewModel? = null

    /**
     * Only the first view model passed in is kept, and later calls are ignored.
     */
    fun initViewModel(viewModel: StudentViewModel) {
        if (studentViewModel == null) {
            studentViewModel = viewModel
        }
    }

    private var studentRVAdapter: StudentRVAdapter? = null
    override fun getBindings(): FragmentStudentSliderBinding {
        return FragmentStudentSliderBinding.inflate(layoutInflater)
    }

    override fun onInitializeFragment() {
        studentRVAdapter = StudentRVAdapter(requireContext(), this)

        // Setup the student slider RecyclerView as a horizontal list.
        val sliderLayoutManager = SliderLayoutManager(context).apply { callback = this@StudentSliderFragment }
        sliderLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        sliderLayoutManager.isSmoothScrollbarEnabled = true

        // This gives the student amount inside the slider equal space on each edge so it can be easily
        // centralised.
        val spacing: Int = ScreenUtils.getScreenWidth(context) / 2 - ScreenUtils.dpToPx(context, 12)
        binding.studentSliderRV.setPadding(spacing, 10, spacing, 0)
        binding.studentSliderRV.layoutManager = sliderLayoutManager
        binding.studentSliderRV.adapter = studentRVAdapter
        (binding.studentSliderRV.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false

        val snapHelper = LinearSnapHelper()
        // Snapping settles each scroll with an item centred.
        snapHelper.attachToRecyclerView(binding.studentSliderRV)
    }

    override fun initObservers() {
        studentViewModel?.selectedStudent?.observe(viewLifecycleOwner, selectedStudentObserver())
        studentViewModel?.studentsList?.observe(viewLifecycleOwner, studentListObserver())
    }

    /**
     * Null entries are dropped, and a null list gives an empty adapter.
     */
    private fun loadStudents(students: List<Student?>?) {
        val newStudents = ArrayList<Student>()
        if (students != null) {
            for (student in students) {
                if (student != null) {
                    newStudents.add(student)
                }
            }
        }
        studentRVAdapter?.loadStudents(newStudents)
    }

    override fun onSliderItemSelected(position: Int) {
        // The flag is off during the select call, so selectedStudentObserver skips scrolling if it
        // is notified then.
        studentViewModel?.shouldScroll = false
        studentViewModel?.selectStudentAtPosition(position)
        studentRVAdapter?.updateCurrentSelectedPosition(position)
        studentViewModel?.shouldScroll = true
    }

    override fun onStudentClicked(
        v: View?,
        position: Int,
    ) {
        if (v == null) {
            return
        }
        // The index comes from v's layout position in the RecyclerView, not from the position
        // parameter.
        val newPosition = binding.studentSliderRV.getChildLayoutPosition(v)
        // Without a view model this is -1, so any valid position counts as a change. The view
        // model is only told when the position differs, but the highlight is refreshed every time.
        val selectedStudentPosition: Int = studentViewModel?.selectedStudentPosition ?: -1
        if (selectedStudentPosition != newPosition) {
            studentViewModel?.selectStudentAtPosition(newPosition)
        }
        studentRVAdapter?.updateCurrentSelectedPosition(newPosition)
    }

    private fun studentListObserver() =
        Observer<List<Student?>?> { studentList ->
            if (studentList != null) {
                loadStudents(studentList)
                // Every non-empty list resets the selection to the first student. An empty list
                // clears the carousel but leaves the selection as it was.
                if (studentList.isNotEmpty()) {
                    studentViewModel?.selectStudentAtPosition(0)
                    studentRVAdapter?.updateCurrentSelectedPosition(0)
                }
            }
        }

    private fun selectedStudentObserver() =
        Observer<Student?> { changedStudent ->
            // Scroll the slider to the changed student.
            val index: Int = studentViewModel?.studentsList?.value?.indexOf(changedStudent) ?: 0
            if (index >= 0 && studentViewModel?.shouldScroll == true) {
                binding.studentSliderRV.smoothScrollToPosition(index)
            }
        }

    override fun getViewModelClass(): Class<FeatureViewModel> {
        return FeatureViewModel::class.java
    }

    override fun getViewModelScope(): StudentSliderFragment {
        return this
    }
}
