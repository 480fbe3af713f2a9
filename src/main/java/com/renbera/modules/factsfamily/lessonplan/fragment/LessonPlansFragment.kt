/*
 * Hosts a lesson-plan screen for the student chosen in an embedded slider, built on a base class
 * that supplies `viewModel`, `binding` and the loading callback. `onInitializeFragment` wires the
 * slider, the vertical list, the sort and date spinners and the term buttons. `initObservers`
 * starts the school and student fetch, then reacts to view model LiveData: schools fill the school
 * spinner, a student change reloads plans, plan data rebuilds the class filter, and each new range
 * replaces the list adapter. `LessonPlansAdapter.sortByDate`, `viewModel.filterClassId` and
 * `userSelectedDate` are shared between these handlers, and the show/hide helpers toggle which
 * state layout is visible.
 */
package com.renbera.modules.factsfamily.lessonplan.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.databinding.FragmentLessonPlansBinding
import com.renbera.modules.factsfamily.StudentSliderFragment
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.model.ClassDetail
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.lessonplan.LessonPlanViewModel
import com.renbera.modules.factsfamily.lessonplan.adapter.LessonPlansAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generated Hilt base class is parameterised with the view model and binding types that the
 * overrides below return.
 */
@AndroidEntryPoint
class LessonPlansFragment() : Hilt_LessonPlansFragment<LessonPlanViewModel, FragmentLessonPlansBinding>() {
    /**
     * Null until `onInitializeFragment` runs, and `initSlider` does nothing while it is null.
     */
    private var studentSliderFragment: StudentSliderFragment? = null
    /**
     * Set to false by the `currentRangeIndex` observer just before a programmatic spinner
     * selection, so the date listener skips the view model call for that one callback. The
     * listener then sets it back to true after every callback.
     */
    private var userSelectedDate = true

    var schoolWasSelected = false

    override fun getViewModelClass(): Class<LessonPlanViewModel> =
        LessonPlanViewModel::class.java

    override fun getBindings(): FragmentLessonPlansBinding =
        FragmentLessonPlansBinding.inflate(layoutInflater)

    override fun getViewModelScope(): LessonPlansFragment = this

    override fun onInitializeFragment() {
        /**
         * Initialize the student slider.
         */
        studentSliderFragment = StudentSliderFragment()
        // The slider gets this fragment's view model instance before it is attached, so both
        // fragments work on the same instance.
        studentSliderFragment?.initViewModel(viewModel)
        initSlider()

        /**
         * Initialize the recycler view.
         */
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.lessonPlansRecycler.layoutManager = layoutManager

        /**
         * Set up the sort selector.
         */
        val sortAdapter = ArrayAdapter(
            requireContext(),
            R.layout.schedules_school_spinner_item,
            listOf("Date", "Subject")
        )

        val sortSelector = binding.sortSelector
        sortSelector.adapter = sortAdapter

        sortSelector.onItemSelectedListener = SortSelectedListener(sortAdapter, this)
        // Index 0 is "Date" and 1 is "Subject", the same mapping the `lessonPlans` observer uses
        // when it syncs this spinner to `sortByDate`.
        sortSelector.setSelection(0)

        binding.dateSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // A user picking the third range calls `setDateRangeSelection(2)`. A selection
                // made by the index observer arrives with the flag false, so it is skipped.
                if (userSelectedDate) {
                    viewModel.setDateRangeSelection(position)
                }

                userSelectedDate = true
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }

        // After changing term, the class filter is reapplied only in subject mode (`sortByDate`
        // false). Every adapter set in this class is a `LessonPlansAdapter`, which the cast relies
        // on.
        binding.nextTerm.setOnClickListener {
            viewModel.onNextClicked()

            binding.lessonPlansRecycler.adapter?.let {
                if (!LessonPlansAdapter.sortByDate) {
                    (it as LessonPlansAdapter).filterByClass(viewModel.filterClassId)
                }
            }
        }

        binding.previousTerm.setOnClickListener {
            viewModel.onPreviousClicked()

            binding.lessonPlansRecycler.adapter?.let {
                if (!LessonPlansAdapter.sortByDate) {
                    (it as LessonPlansAdapter).filterByClass(viewModel.filterClassId)
                }
            }
        }
    }

    private fun initSlider() {
        studentSliderFragment?.let { fragment ->
            val fm = childFragmentManager
            // The slider is placed through this fragment's child fragment manager into the
            // container in this layout, replacing any slider already there.
            fm.beginTransaction().replace(R.id.studentSliderFragment, fragment).commit()
        }
    }

    override fun initObservers() {

        // The fetch is started here, so the observers registered below receive its results.
        viewModel.fetchSchoolsAndStudents(FactsApiService.FeatureName.LESSON_PLANS)

        viewModel.schools.observe(viewLifecycleOwner) {
            val schools = it
            // An empty map leaves the school spinner as it was.
            if (schools.isNotEmpty()) {
                setupSchoolSpinner(schools)
            }
        }

        // A student change resets the filter to -1, the id of the "All Classes" entry. It also
        // hides the filter controls and forces date sort before reloading plans.
        viewModel.selectedStudent.observe(viewLifecycleOwner) {
            //Reset the filter class id
            viewModel.filterClassId = -1

            binding.filterSelector.visibility = View.GONE
            binding.filterLabel.visibility = View.GONE
            LessonPlansAdapter.sortByDate = true

            // Plans are requested only when a school is already selected, using that school's
            // default year and code and the view model's current term.
            viewModel.selectedSchool.value?.let { school ->
                viewModel.getLessonPlansForStudent(
                    it?.studentId.toString(),
                    school.pwDefaultYearId,
                    viewModel.term,
                    school.schoolCode
                )
            }
        }

        viewModel.lessonPlans.observe(viewLifecycleOwner) {

            // Keeps the sort spinner matching the shared flag, which the student observer may have
            // reset to date.
            when(LessonPlansAdapter.sortByDate) {
                true -> binding.sortSelector.setSelection(0)
                else -> binding.sortSelector.setSelection(1)
            }

            it?.classes?.let { classes ->

                val classList = mutableListOf<ClassDetail>()

                // A sentinel entry with id -1 is always placed at index 0. For classes A(12) and
                // B(34), the list is [All(-1), A, B], and a `filterClassId` of 34 selects index 2.
                classList.add(ClassDetail().apply {
                    className = "All Classes"
                    classId = -1
                })

                classList.addAll(classes)

                val filterSelectorAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.schedules_school_spinner_item,
                    classList
                )

                binding.filterSelector.adapter = filterSelectorAdapter

                // If no entry matches `filterClassId`, no selection is made here.
                for (i in classList.indices) {
                    if (classList[i].classId == viewModel.filterClassId) {
                        binding.filterSelector.setSelection(i)
                    }
                }

                // A new listener is built for every data update so that it refers to the adapter
                // just created.
                binding.filterSelector.onItemSelectedListener = FilterSelectedListener(this,
                    filterSelectorAdapter)
            }

            // The term buttons are re-enabled from the view model each time plan data arrives.
            binding.nextTerm.isEnabled = viewModel.hasNextTerm()
            binding.previousTerm.isEnabled = viewModel.hasPreviousTerm()
        }

        viewModel.dateRangeList.observe(viewLifecycleOwner) {
            // Builds the adapter from the LiveData's current value rather than the lambda
            // argument, and skips null.
            viewModel.dateRangeList.value?.let { range ->
                val adapter = DateRangeAdapter(range, this, requireContext(), R.layout.ff_date_spinner_row)
                binding.dateSelector.adapter = adapter
            }
        }

        viewModel.currentRange.observe(viewLifecycleOwner) {
            // Each new range replaces the whole adapter, and the term button handlers use
            // whichever adapter is current.
            binding.lessonPlansRecycler.adapter =
                LessonPlansAdapter(it, requireActivity(), LessonPlanClickHandler(this))
        }

        viewModel.currentRangeIndex.observe(viewLifecycleOwner) {
            it?.let { idx ->
                if (binding.dateSelector.selectedItemPosition != idx) {
                    userSelectedDate = false // Keep the date listener from treating this as a user selection
                    binding.dateSelector.setSelection(idx)
                }
            }
        }

        viewModel.lessonPlansError.observe(viewLifecycleOwner) { errorResourceId ->
            showLessonPlansError(errorResourceId)
        }

        viewModel.lessonPlansEnabled.observe(viewLifecycleOwner) {
            showLessonPlansNotEnabledError(!it)
        }

        viewModel.accountPastDue.observe(viewLifecycleOwner) {
            showAccountPastDueError(it)
        }

        viewModel.errorStatus.observe(viewLifecycleOwner) { error ->
            val showError = error.isNotBlank()
            showStudentError(showError)
        }
    }

    /**
     * While loading, every error and empty state is hidden and the filter stays invisible. The
     * false branch only swaps the spinner and the list, leaving the other states to their own
     * observers.
     */
    override fun showLoadingUI(loadingStatus: Boolean) {
        if (loadingStatus) {
            binding.lessonPlansLoading.visibility = View.VISIBLE
            binding.lessonPlansRecycler.visibility = View.INVISIBLE

            //Hide the error and empty states and the filter layout until data loads.
            binding.errorState.visibility = View.GONE
            binding.lessonPlansNotEnabledState.visibility = View.GONE
            binding.noItemState.visibility = View.GONE
            binding.accountPastDueState.visibility = View.GONE
            binding.dateSelectorLayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.INVISIBLE
        } else {
            binding.lessonPlansLoading.visibility = View.INVISIBLE
            binding.lessonPlansRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike the other error helpers, this one also hides or shows the student slider container.
     */
    private fun showStudentError(show: Boolean) {
        if (show) {
            binding.errorState.visibility = View.VISIBLE
            binding.studentSliderFragment.visibility = View.GONE
            binding.dateSelectorLayout.visibility = View.GONE
            binding.filterLayout.visibility = View.INVISIBLE
            binding.lessonPlansRecycler.visibility = View.GONE
        } else if (!show) {
            binding.errorState.visibility = View.GONE
            binding.studentSliderFragment.visibility = View.VISIBLE
            binding.dateSelectorLayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.VISIBLE
            binding.lessonPlansRecycler.visibility = View.VISIBLE
        }
    }

    private fun showLessonPlansError(errorResourceId: Int) {
        /**
         * An error is shown only when errorResourceId is a [StringRes] > 0. A value of 0 or less
         * means there isn't an error to display.
         */
        val showError = errorResourceId > 0

        // Making the filter layout INVISIBLE keeps the space it takes in the layout, while GONE on
        // the other views removes theirs.
        if (showError) {
            binding.errorLayout.errorMessage.setText(errorResourceId)
            binding.errorState.visibility = View.VISIBLE
            binding.dateSelectorLayout.visibility = View.GONE
            binding.filterLayout.visibility = View.INVISIBLE
            binding.lessonPlansRecycler.visibility = View.GONE
        } else if (!showError) {
            binding.errorState.visibility = View.GONE
            binding.dateSelectorLayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.VISIBLE
            binding.lessonPlansRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Driven by the negation of `lessonPlansEnabled`, so true from that LiveData hides this state.
     */
    private fun showLessonPlansNotEnabledError(show: Boolean) {
        if (show) {
            binding.lessonPlansNotEnabledState.visibility = View.VISIBLE
            binding.dateSelectorLayout.visibility = View.GONE
            binding.filterLayout.visibility = View.INVISIBLE
            binding.lessonPlansRecycler.visibility = View.GONE
        } else if (!show) {
            binding.lessonPlansNotEnabledState.visibility = View.GONE
            binding.dateSelectorLayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.VISIBLE
            binding.lessonPlansRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the past-due state, hiding the date selector, class filter and list while it is up.
     */
    private fun showAccountPastDueError(show: Boolean) {
        if (show) {
            binding.accountPastDueState.visibility = View.VISIBLE
            binding.dateSelectorLayout.visibility = View.GONE
            binding.filterLayout.visibility = View.INVISIBLE
            binding.lessonPlansRecycler.visibility = View.GONE
        } else if (!show) {
            binding.accountPastDueState.visibility = View.GONE
            binding.dateSelectorLayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.VISIBLE
            binding.lessonPlansRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Acts only when `loadingStatus` is exactly false, so a null or true value leaves the loading
     * layout untouched.
     */
    internal fun showNoItemState(show: Boolean) {
        if (viewModel.loadingStatus.value == false) {
            if (show) {
                binding.noItemState.visibility = View.VISIBLE
                binding.lessonPlansRecycler.visibility = View.GONE
            } else if (!show) {
                binding.noItemState.visibility = View.GONE
                binding.lessonPlansRecycler.visibility = View.VISIBLE
            }
        }
    }

    /**
     * `schools` is keyed by string, but only its values are used, ordered by `SchoolComparator`.
     */
    private fun setupSchoolSpinner(schools: Map<String, School>) {
        /**
         * Sort the schools so they can be added as indexed data to the spinner adapter.
         */
        val sortedSchools = schools.values.toList().sortedWith(SchoolComparator())

        /**
         * Create a list adapter for listing the schools as dropdown data in the school selector
         * spinner.
         */
        val schoolAdapter: ArrayAdapter<School> =
            ArrayAdapter(requireContext(), R.layout.schedules_school_spinner_item, sortedSchools)

        // The dropdown rows use the same layout as the closed spinner.
        schoolAdapter.setDropDownViewResource(R.layout.schedules_school_spinner_item)

        /**
         * Only allow selecting a school from the spinner when there is more than one school.
         */
        binding.schoolSelector.isEnabled = schools.size > 1

        /**
         * Show or hide the school spinner indicator based on the number of schools.
         */
        binding.schoolSpinnerIndicator.visibility =
            if (schools.size > 1) View.VISIBLE else View.GONE

        /**
         * Use the list adapter as our school dropdown data.
         */
        binding.schoolSelector.adapter = schoolAdapter

        /**
         * Listen for the user selecting a school from the school spinner.
         */
        binding.schoolSelector.onItemSelectedListener =
            SchoolSelectedListener(sortedSchools, this)

    }
}
