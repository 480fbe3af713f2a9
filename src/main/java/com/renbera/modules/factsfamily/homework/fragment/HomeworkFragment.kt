/*
 * Runs a homework screen for a selected student, driven entirely by a HomeworkViewModel that it
 * shares with a student slider child fragment. onInitializeFragment wires the slider, the
 * recycler, the sort and date spinners and the term buttons, and initObservers starts loading and
 * then reacts to each LiveData: schools fill the school spinner, a new student resets filter and
 * sort and requests homework, homework rebuilds the class filter, and each range replaces the
 * recycler adapter. State shared across these paths is the adapter-wide sortByDate flag,
 * viewModel.filterClassId and the userSelectedDate guard. The error helpers toggle overlapping
 * views, so whichever runs last decides what is visible.
 */
package com.renbera.modules.factsfamily.homework.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.R
import com.renbera.general.databinding.FragmentHomeworkBinding
import com.renbera.modules.factsfamily.StudentSliderFragment
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.model.ClassDetail
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.homework.HomeworkViewModel
import com.renbera.modules.factsfamily.homework.adapter.HomeworkAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeworkFragment: Hilt_HomeworkFragment<HomeworkViewModel, FragmentHomeworkBinding>() {

    /**
     * Cleared on every student change; nothing in this class sets it back to true.
     */
    internal var schoolWasSelected = false
    /**
     * Guard for the date spinner listener: false means the next selection event came from code,
     * not a tap.
     */
    private var userSelectedDate = true
    /**
     * Created in onInitializeFragment and placed by initSlider, which skips placement while this
     * is null.
     */
    var studentSliderFragment: StudentSliderFragment? = null

    override fun getViewModelClass() = HomeworkViewModel::class.java

    /**
     * Hands the base class this fragment as the scope for the view model.
     */
    override fun getViewModelScope() = this

    override fun getBindings() = FragmentHomeworkBinding.inflate(layoutInflater)

    override fun onInitializeFragment() {
        // The slider is given the same view model instance this fragment observes, and it must
        // exist before initSlider runs.
        studentSliderFragment = StudentSliderFragment().also { it.initViewModel(viewModel) }
        initSlider()
        // Layout Manager for the recycler view
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.homeworkRecycler.layoutManager = layoutManager
        // Set up sort selector
        val sortSpinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.schedules_school_spinner_item,
            listOf("Date", "Subject"))
        binding.sortSelector.adapter = sortSpinnerAdapter
        // Position 0 is "Date" and 1 is "Subject"; the homework observer maps sortByDate back onto
        // these same positions.
        binding.sortSelector.onItemSelectedListener = SortSelectedListener(sortSpinnerAdapter, this)
        binding.sortSelector.setSelection(0)
        // Set up date selector
        binding.dateSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Only taps reach setDateRangeSelection. The flag is always reset, so exactly one
            // programmatic event is skipped: after setSelection(3) from the index observer, the
            // event for 3 is ignored, and a later tap on 1 calls setDateRangeSelection(1).
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (userSelectedDate) {
                    viewModel.setDateRangeSelection(position)
                }
                userSelectedDate = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }

        }
        // After the view model moves the term, the class filter is re-applied to the current
        // adapter only in subject sort mode.
        binding.nextTerm.setOnClickListener {
            viewModel.onNextClicked()
            val adapter = binding.homeworkRecycler.adapter
            // Without an adapter, for example before the first range arrives, nothing is filtered.
            if (adapter != null && !HomeworkAdapter.sortByDate) {
                (adapter as HomeworkAdapter).filterByClass(viewModel.filterClassId)
            }
        }
        // Mirrors the next-term handler for the opposite direction.
        binding.previousTerm.setOnClickListener {
            viewModel.onPreviousClicked()
            val adapter = binding.homeworkRecycler.adapter
            if (adapter != null && !HomeworkAdapter.sortByDate) {
                (adapter as HomeworkAdapter).filterByClass(viewModel.filterClassId)
            }
        }
    }

    private fun initSlider() {
        // Read into a local value so the nullable var can be smart-cast for the transaction.
        val frag = studentSliderFragment
        if (frag != null) {
            // The slider is placed through childFragmentManager into the
            // R.id.studentSliderFragment container, replacing any earlier slider there.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.studentSliderFragment, frag)
                .commit()
        }
    }

    override fun initObservers() {
        // Start loading right away
        viewModel.startLoading()
        // Requests schools and students for the homework feature; results arrive through the
        // schools and selectedStudent observers.
        viewModel.fetchSchoolsAndStudents(FactsApiService.FeatureName.HOMEWORK)
        // Set an observer on the schools
        viewModel.schools.observe(viewLifecycleOwner) { schools ->
            if (schools.isNotEmpty()) setupSchoolSpinner(schools)
        }
        // handle student updates
        viewModel.selectedStudent.observe(viewLifecycleOwner) { student ->
            // Reset Stuff
            viewModel.filterClassId = -1
            // Returns to the unfiltered, date-sorted state; -1 matches the "All Classes" entry
            // built in the homework observer.
            binding.filterSelector.visibility = View.GONE
            binding.filterLabel.visibility = View.GONE
            HomeworkAdapter.sortByDate = true
            schoolWasSelected = false
            // The selected school must already hold a default year id and school code, or the !!
            // throws NullPointerException.
            viewModel.getHomeworkForStudent(
                student?.studentId.toString(),
                viewModel.selectedSchool.value?.pwDefaultYearId!!,
                viewModel.term,
                viewModel.selectedSchool.value?.schoolCode!!
            )
        }
        // Each homework result restores the sort spinner from sortByDate and rebuilds the class
        // filter from scratch.
        viewModel.homework.observe(viewLifecycleOwner) { homework ->
            // Set the sort toggle to whatever it was before
            if (HomeworkAdapter.sortByDate) binding.sortSelector.setSelection(0) else
                binding.sortSelector.setSelection(1)
            // Set up the spinner for the class filter
            val classes = homework?.classes
            // When classes is null the old filter adapter and listener stay in place.
            if (classes != null)  {
                // Make sure we have the "all classes" option
                val newClasses = arrayListOf<ClassDetail>()
                // Insert the "All" option
                newClasses.add(ClassDetail().also {
                    it.className = "All Classes"
                    // The id -1 is what filterClassId holds after a reset, so it selects this
                    // entry.
                    it.classId = -1
                })
                newClasses.addAll(classes)
                val classSpinnerAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.schedules_school_spinner_item,
                    newClasses
                )
                binding.filterSelector.adapter = classSpinnerAdapter
                // Preserve the selection
                for (index in newClasses.indices) {
                    // With filterClassId -1 this picks index 0; if no class matches, the new
                    // adapter keeps its default first item, and if ids repeat, the last match
                    // wins.
                    if (newClasses[index].classId == viewModel.filterClassId) binding.filterSelector.setSelection(
                        index
                    )
                }
                // Set up the filter spinner listener
                binding.filterSelector.onItemSelectedListener =
                    FilterSelectedListener(this, classSpinnerAdapter)
            }
            // Button state is refreshed on every homework result, so it follows the current term.
            binding.nextTerm.isEnabled = viewModel.hasNextTerm()
            binding.previousTerm.isEnabled = viewModel.hasPreviousTerm()
        }
        // The list is read from the LiveData value instead of the lambda argument; a null value
        // leaves the old adapter.
        viewModel.dateRangeList.observe(viewLifecycleOwner) {
            viewModel.dateRangeList.value?.let {
                // The adapter also receives this fragment.
                val adapter = DateSpinnerAdapter(it, this, requireContext(), R.layout.ff_date_spinner_row)
                binding.dateSelector.adapter = adapter
            }
        }
        // A whole new adapter is built for each range, so any class filter set on the previous
        // adapter is not carried over.
        viewModel.currentRange.observe(viewLifecycleOwner) { range ->
            binding.homeworkRecycler.adapter = HomeworkAdapter(range,
                HomeworkRangeCallback(this))
        }
        viewModel.currentRangeIndex.observe(viewLifecycleOwner) {index ->
            if (index != null) {
                // When the position changes, flag that the next onItemSelected comes from this
                // programmatic setSelection, not the user, so the listener skips
                // setDateRangeSelection and does not feed the index back into the view model; the
                // listener then resets the flag to true.
                if (index != binding.dateSelector.selectedItemPosition) {
                    // The position check above matters: a Spinner reports a selection only when it
                    // changes, so setting the flag for an unchanged position would leave it false
                    // and swallow the user's next pick.
                    userSelectedDate = false
                    binding.dateSelector.setSelection(index)
                }
            }
        }
        viewModel.homeworkError.observe(viewLifecycleOwner) {
            // Values above zero are shown as a string resource; zero or less hides the error.
            showHomeworkError(it)
        }
        viewModel.homeworkEnabled.observe(viewLifecycleOwner) {
            // Inverted: the error shows when homework is not enabled.
            showHomeworkNotEnabledError(!it)
        }
        viewModel.accountPastDue.observe(viewLifecycleOwner) {
            showAccountPastDueError(it)
        }
        // The emitted value is ignored, so every emission shows the error state.
        viewModel.errorStatus.observe(viewLifecycleOwner) {
            // Hide the student slider
            showStudentError(true)
        }
    }

    /**
     * Loading hides every error and empty state but keeps the date selector; the filter uses
     * INVISIBLE so it keeps its space. Ending loading only restores the recycler and spinner and
     * leaves the other views as they were.
     */
    override fun showLoadingUI(loadingStatus: Boolean) {
        if (loadingStatus) {
            binding.homeworkLoading.visibility = View.VISIBLE
            binding.homeworkRecycler.visibility = View.INVISIBLE
            binding.errorState.visibility = View.GONE
            binding.homeworkNotEnabledState.visibility = View.GONE
            binding.noItemState.visibility = View.GONE
            binding.accountPastDueState.visibility = View.GONE
            binding.dateSelectorLayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.INVISIBLE
        } else {
            binding.homeworkLoading.visibility = View.INVISIBLE
            binding.homeworkRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Errors are shown instead by the specific observers in initObservers.
     */
    override fun showErrorUI(errorMsg: String) {
        // No-op
    }

    /**
     * The only helper that hides the slider container and the loading indicator.
     */
    private fun showStudentError(show: Boolean) {
        if (show) {
            binding.errorState.visibility = View.VISIBLE
            binding.studentSliderFragment.visibility = View.GONE
            binding.dateSelectorLayout.visibility = View.GONE
            binding.filterLayout.visibility = View.INVISIBLE
            binding.homeworkRecycler.visibility = View.GONE
            binding.homeworkLoading.visibility = View.GONE
        } else if (!show) {
            binding.errorState.visibility = View.GONE
            binding.studentSliderFragment.visibility = View.VISIBLE
            binding.dateSelectorLayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.VISIBLE
            binding.homeworkRecycler.visibility = View.VISIBLE
        }
    }

    private fun showHomeworkError(errorResourceId: Int) {
        // A positive id is taken as a valid string resource for the message.
        val show = (errorResourceId > 0)
        if (show) {
            binding.errorLayout.errorMessage.setText(errorResourceId)
            binding.errorState.visibility = View.VISIBLE
            binding.dateSelectorLayout.visibility = View.GONE
            binding.filterLayout.visibility = View.INVISIBLE
            binding.homeworkRecycler.visibility = View.GONE
        } else  if (!show) {
            binding.errorState.visibility = View.GONE
            binding.dateSelectorLayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.VISIBLE
            binding.homeworkRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Shares the date selector, filter and recycler with the other error helpers, so a later call
     * can undo its effect.
     */
    private fun showHomeworkNotEnabledError(show: Boolean) {
        if (show) {
            binding.homeworkNotEnabledState.visibility = View.VISIBLE
            binding.dateSelectorLayout.visibility = View.GONE
            binding.filterLayout.visibility = View.INVISIBLE
            binding.homeworkRecycler.visibility = View.GONE
        } else  if (!show) {
            binding.homeworkNotEnabledState.visibility = View.GONE
            binding.dateSelectorLayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.VISIBLE
            binding.homeworkRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Same view set as the other helpers, with its own past-due panel.
     */
    private fun showAccountPastDueError(show: Boolean) {
        if (show) {
            binding.accountPastDueState.visibility = View.VISIBLE
            binding.dateSelectorLayout.visibility = View.GONE
            binding.filterLayout.visibility = View.INVISIBLE
            binding.homeworkRecycler.visibility = View.GONE
        } else  if (!show) {
            binding.accountPastDueState.visibility = View.GONE
            binding.dateSelectorLayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.VISIBLE
            binding.homeworkRecycler.visibility = View.VISIBLE
        }
    }

    internal fun showNoItemState(show: Boolean) {
        // Acts only when loadingItem is exactly false; null or true leaves the views untouched.
        if (viewModel.loadingItem.value == false) {
            if (show) {
                binding.noItemState.visibility = View.VISIBLE
                binding.homeworkRecycler.visibility = View.GONE
            } else if (!show) {
                binding.noItemState.visibility = View.GONE
                binding.homeworkRecycler.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sorted values are passed both to the adapter and to the listener, so a spinner position maps
     * to the same school in each.
     */
    private fun setupSchoolSpinner(schools: Map<String, School>) {
        // Set up arrayadapter for spinner
        val newSchools = schools.values.sortedWith(SchoolComparator())
        val schoolSpinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.schedules_school_spinner_item,
            newSchools
        )
        schoolSpinnerAdapter.setDropDownViewResource(R.layout.schedules_school_spinner_item)
        // Set up the interaction of the spinner
        binding.schoolSelector.isEnabled = schools.size > 1
        binding.schoolSpinnerIndicator.visibility = if (schools.size > 1) View.VISIBLE else View.GONE
        binding.schoolSelector.adapter = schoolSpinnerAdapter
        binding.schoolSelector.onItemSelectedListener = SchoolSelectedListener(
            newSchools,
            this
        )
    }

}
