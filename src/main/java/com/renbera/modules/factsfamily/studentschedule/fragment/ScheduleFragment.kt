package com.renbera.modules.factsfamily.studentschedule.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.R
import com.renbera.general.databinding.FragmentScheduleBinding
import com.renbera.modules.factsfamily.StudentSliderFragment
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.studentschedule.ScheduleDay
import com.renbera.modules.factsfamily.api.model.studentschedule.StudentSchedule
import com.renbera.modules.factsfamily.studentschedule.StudentScheduleViewModel
import com.renbera.modules.factsfamily.studentschedule.adapter.StudentScheduleAdapter
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import org.apache.commons.lang3.StringUtils

/**
 * Displays a Students Schedule.  The chip view at the top represents the different schedules the
 * students has, and the chips below represent the different days of each schedule.
 *
 *
 * Selecting the expander will show additional information on the selected schedule,
 * as well as the students locker numbers and locker combos.
 *
 *
 * The RecyclerView displays the entries of the selected day.
 */
@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment<StudentScheduleViewModel, FragmentScheduleBinding>(){

    /** Holds the currently selected chip.  If null, no chip is selected */
    private var selectedChip: Chip? = null

    /** Used to tint a chip in a List */
    private var colorList: ColorStateList? = null

    /** Holds the initialized slider fragment */
    var studentSliderFragment: StudentSliderFragment? = null

    override fun showLoadingUI(loadingStatus: Boolean) { }

    /**
     * Returns the ViewBinding for the class
     *
     * This function is called when instantiating the ViewBinding during view's lifecycle
     */
    override fun getBindings(): FragmentScheduleBinding {
        return FragmentScheduleBinding.inflate(layoutInflater)
    }

    /** Returns the class of the associated ViewModel.  */
    override fun getViewModelClass(): Class<StudentScheduleViewModel> {
        return StudentScheduleViewModel::class.java
    }

    /** Returns the scope of the associated ViewModel. */
    override fun getViewModelScope(): ScheduleFragment {
        return this
    }

    /** Set up the fragment's Layout. Call before initializing adapter objects, doing api calls, etc. */
    override fun onInitializeFragment() {
        viewModel.showLoading(true)

        studentSliderFragment = StudentSliderFragment()
        studentSliderFragment?.initViewModel(viewModel)

        initSlider()

        binding.scheduleRecyclerView.layoutManager = LinearLayoutManager(context)

        //Set a listener on the expander
        binding.scheduleDetails.setOnClickListener { toggleShowScheduleDetails() }
        binding.scheduleDetails.contentDescription = "schedule_details_chevron"
        binding.enrolledCourses.setOnClickListener {
            // Navigation needs the courses already loaded; until then a dialog explains they are
            // not available.
            if (viewModel.enrolledCourses.value != null) {
                showEnrolledCourses()
            } else {
                showDialog(
                    "Unable to load Enrolled Courses!",
                    "Enrolled courses not available yet.  Please try again later."
                )
            }
        }
        binding.enrolledCourses.contentDescription = "schedule_enrolled_courses_chevron"

        val accent = appSetupManager.getDarkAccentColor()
        // parseColor throws IllegalArgumentException if the stored accent is not a recognised
        // color string.
        accent?.let { initColorList(Color.parseColor(it)) }

        viewModel.fetchSchoolsAndStudents(FactsApiService.FeatureName.SCHEDULES)
    }

    /** Places the students slider fragment in this fragment if it has been created. */
    private fun initSlider() {
        // Nothing is placed when the slider was not created; onInitializeFragment creates it just
        // before, so it is normally present. It replaces any slider already in the container.
        studentSliderFragment?.also {
            childFragmentManager.beginTransaction()
                .replace(R.id.studentSliderFragment, it)
                .commit()
        }
    }

    /**
     * Stays white unless an accent color is set up.
     */
    private var adjustedColor: Int = Color.WHITE

    /**
     * Called to set associated colors for the chips.
     *
     * @param accent - The app accent color.
     */
    private fun initColorList(accent: Int) {
        // The list is built only once; a later accent color is ignored while colorList is set. If
        // no accent is configured, colorList stays null and chips keep their default background.
        if (colorList == null) {
            // 0x1A is an alpha of 26 out of 255, about 10 percent opacity, so unchecked chips get
            // a faint tint of the accent while checked or selected chips get the full accent.
            adjustedColor = ColorUtils.setAlphaComponent(accent, 0x1A)

            // ColorStateList picks the first matching state set, so the unchecked entry must come
            // first; a checked chip fails it and falls through to the accent.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_selected)
            )
            val colors = intArrayOf(adjustedColor, accent, accent)

            colorList = ColorStateList(states, colors)
        }
    }

    /**
     * Called to do additional work as necessary when the view is resumed.
     * This function is called during view's lifecycle.
     */
    override fun onContinueFragment() {
        // Both flags are consumed by the first matching observer call in initObservers, so each
        // suppresses exactly one replayed update.
        viewModel.schoolsOnContinueFragment = true
        viewModel.selectedStudentsOnContinueFragment = true
    }

    /**
     * Observes ViewModel LiveData objects used by the Fragment, and performs actions on the
     * Layout in response to LiveData updates. (null checks required)
     */
    override fun initObservers() {

        /** Display/setup the school spinner.  If it is disabled, then its indicator is hidden. */
        viewModel.schools.observe(viewLifecycleOwner) {
            // When the view is re-created after resume, the schools LiveData replays its last
            // value; the flag set in onContinueFragment makes that replay skip rebuilding the
            // spinner once, then clears itself so later updates go through.
            if(!viewModel.schoolsOnContinueFragment) {
                if(it.isNotEmpty()) {
                    setupSchoolSpinner(it)
                }
            } else {
                viewModel.schoolsOnContinueFragment = false
            }
        }

        /**
         * Fetches the schedule for the selected student using the selected school's default year and code.
         */
        viewModel.selectedStudent.observe(viewLifecycleOwner) { student ->
            if(!viewModel.selectedStudentsOnContinueFragment) {
                schoolWasSelected = false
                // A missing school falls back to year id 0 and an empty school code; a null
                // student becomes the text "null" through toString().
                viewModel.getScheduleForStudentWithId(
                    student?.studentId.toString(),
                    viewModel.selectedSchool.value?.pwDefaultYearId ?: 0,
                    viewModel.term,
                    viewModel.selectedSchool.value?.schoolCode ?: "")
            } else {
                viewModel.selectedStudentsOnContinueFragment = false
            }
        }


        /**
         * Initialize the view.  This is where the rest of the UI is displayed/populated
         */
        viewModel.schedules.observe(viewLifecycleOwner) { schedules ->

            if (schedules.isNullOrEmpty()) {
                viewModel.setSelectedSchedule(null)
                binding.scheduleChipGroup.isVisible = false
                showEmptyScheduleState(true)
            } else if (schedules.size > 1) {
                binding.scheduleChipGroup.isVisible = true
                initScheduleChips(schedules)
                showEmptyScheduleState(false)
            } else {
                binding.scheduleChipGroup.isVisible = false
                // Only reached with a non-empty list of size at most one, so this always selects
                // schedules[0].
                viewModel.setSelectedSchedule(if(schedules.size == 1) schedules[0] else null)
                showEmptyScheduleState(false)
            }
        }


        viewModel.selectedSchedule.observe(viewLifecycleOwner) {
            //Build the expander view and init the day chips to display the days.
            if (it == null || it.details == null) {
                binding.scheduleDetailsContent.isVisible = false
                binding.scheduleDetails.isVisible = false
            } else {
                binding.scheduleDetails.isVisible = true

                binding.yearText.text = it.details!!.yearTerm ?: ""
                binding.gradeText.text = it.details!!.grade ?: ""

                var instructor = it.details!!.instructor ?: ""

                // Homeroom is appended in parentheses only when non-empty, e.g. instructor "Smith"
                // and homeroom "12" show as "Smith (12)".
                if (StringUtils.isNotEmpty(it.details!!.homeroom)) {
                    instructor += " (${it.details!!.homeroom})"
                }

                binding.homeroomText.text = instructor

                binding.yearLabel.contentDescription = "schedule_details_year"
                binding.gradeLabel.contentDescription = "schedule_details_grade"
                binding.homeroomLabel.contentDescription = "schedule_details_homeroom"

                var isVisible = false
                if (StringUtils.isNotEmpty(it.details!!.lockerNumberOne)) {
                    binding.locker1Text.isVisible = true
                    binding.locker1Label.isVisible = true
                    binding.locker1Label.text = "#${it.details!!.lockerNumberOne}"
                    binding.locker1Text.text = it.details!!.lockerOneCombo
                    isVisible = true
                } else {
                    binding.locker1Text.isVisible = false
                    binding.locker1Label.isVisible = false
                }
                if (StringUtils.isNotEmpty(it.details!!.lockerNumberTwo)) {
                    binding.locker2Text.isVisible = true
                    binding.locker2Label.isVisible = true
                    binding.locker2Label.text = "#${it.details!!.lockerNumberTwo}"
                    binding.locker2Text.text = it.details!!.lockerTwoCombo
                    isVisible = true
                } else {
                    binding.locker2Text.isVisible = false
                    binding.locker2Label.isVisible = false
                }
                // The locker heading is shown only if at least one locker number is present.
                binding.lockerLabel.isVisible = isVisible
            }

            //Checks if there are any days for the selected school schedule
            if (!it?.scheduleDays.isNullOrEmpty()) {
                //Creates a chip for each day of the selected schedule
                it?.scheduleDays?.let { days -> initDayChips(days) }
            } else {
                //Clears view or adapter
                clearDayChips()
            }
        }

        viewModel.selectedDay.observe(viewLifecycleOwner) {
            //If we have a selected day, populate the RecyclerView
            if (it != null) {
                // A new adapter is created per selected day; a null day leaves the previous
                // adapter in place, which clearDayChips removes explicitly.
                binding.scheduleRecyclerView.adapter = StudentScheduleAdapter(it)
            }
        }

        /**
         * Sets up a View to display an error message. The Layout is configured based on
         * the values of the ViewModel.
         */
        viewModel.showErrorState.observe(viewLifecycleOwner) { value ->
            showErrorState(value)
        }

        /**
         * Shows the error state while an error message is present.
         */
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            val hasError = message.isNotBlank()
            // A blank message hides the error state and brings back the content, undoing whatever
            // showErrorState set before.
            showErrorState(hasError)
        }

        /**
         * Shows/Hides the Progressbar icon when loading lists of Students and Schools.
         */
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading == true) {
                binding.contentContainer.isVisible = false
                binding.loadingIcon.isVisible = true
                binding.errorState.isVisible = false
            } else if (loading == false) {
                //When loading is complete, we want to show the main content.
                binding.contentContainer.isVisible = true
                binding.loadingIcon.isVisible = false
            }
        }
    }

    //region Chips

    /**
     * Populate the schedule chip group.
     * This generates a Chip View for every schedule in the chip group
     *
     * Note: If we have only 1 schedule, we don't use the Chip View.
     */
    private fun initScheduleChips(schedules: List<StudentSchedule>) {
        try {
            binding.scheduleChipGroup.removeAllViews()

            schedules.forEachIndexed { i, course ->
                val chip = layoutInflater.inflate(R.layout.single_chip_layout, binding.scheduleChipGroup, false) as Chip
                if (course.title != null) {
                    //Limit the length to 20 - It can be displayed on a standard sized screen inside of a chip.
                    var text = course.title!!  //not null at this point
                    if (text.length > 20) {
                        // Titles over 20 characters keep the first 20 and gain "...", so a
                        // 25-character title shows as 20 characters plus the ellipsis; the
                        // coerceAtMost is redundant after the length check but harmless.
                        text = text.substring(0, text.length.coerceAtMost(20)) + "..."
                    }
                    chip.text = text
                } else {
                    chip.text = ""
                }
                chip.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        chip.setTextColor(resources.getColor(R.color.whiteColor, context?.theme))
                    } else {
                        chip.setTextColor(resources.getColor(R.color.text_color_dark, context?.theme))
                    }
                }
                // The chip id doubles as the schedules index read by the group listener below, so
                // ids must stay 0..n-1 in the same order as the schedules list.
                chip.id = i
                chip.isCheckable = true
                chip.isEnabled = true
                chip.chipBackgroundColor = colorList
                chip.contentDescription = "school-label-$i"
                binding.scheduleChipGroup.addView(chip)

                //For Chips, we want an initial chip selected
                if (i == 0) {
                    chip.isChecked = true
                }
            }
            if (binding.scheduleChipGroup.childCount < 1) {
                return
            }

            // check() on the first child re-asserts the selection through the group after every
            // chip is added, so the group's own single-selection state agrees with the chip
            // checked in the loop above.
            binding.scheduleChipGroup.check(binding.scheduleChipGroup.getChildAt(0).id)

            //Keep one schedule chip selected at all times.
            binding.scheduleChipGroup.isSelectionRequired = true

            viewModel.setSelectedSchedule(schedules[0])
            // The checked id is used directly as an index into schedules; this only holds because
            // each schedule chip's id was set to its position i when it was created.
            binding.scheduleChipGroup.setOnCheckedChangeListener { _, checkIndex ->
                viewModel.setSelectedSchedule(schedules[checkIndex])
                scrollToScheduleChip(null)
            }
        } catch (e: Throwable) {
            e.message
        }
    }


    private var schoolWasSelected = false;
    /**
     * Called to initialize the day chips for a school schedule.
     *
     * @param days - The list of days to create a chip for
     */
    fun initDayChips(days: List<ScheduleDay>) {
        selectedChip = null

        clearDayChips()

        days.forEachIndexed { i, day ->
            val chip = layoutInflater.inflate(R.layout.single_chip_layout, binding.dayChipGroup, false) as Chip

            //Limit the length to 20 - It can be displayed on a standard size screen inside of a chip.
            var text = day.header!!
            if (text.length > 20) {
                // Same truncation rule as schedule titles: at most 20 characters, then "...".
                text = text.substring(0, text.length.coerceAtMost(20)) + "..."
            }
            chip.text = text

            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    chip.setTextColor(resources.getColor(R.color.whiteColor, context?.theme))
                    // The day is read from the captured list by index, so the chip order must
                    // match the days order.
                    viewModel.setSelectedDay(days[i])
                    // The previously checked day chip is unchecked by hand and replaced, so
                    // selectedChip always tracks the last checked chip; initDayChips resets it to
                    // null before building so a chip from an old schedule is never touched.
                    selectedChip?.isChecked = false
                    selectedChip = chip
                } else {
                    chip.setTextColor(resources.getColor(R.color.text_color_dark, context?.theme))
                }
            }
            chip.isCheckable = true
            chip.isEnabled = true
            chip.chipBackgroundColor = colorList

            chip.contentDescription = "schedule-label-$i"
            binding.dayChipGroup.addView(chip)

            //Select the first chip by default
            if (i == 0) {
                chip.isChecked = true
            }
        }

        if (binding.dayChipGroup.childCount < 1) {
            return
        }

        // Day chips keep their default ids, unlike schedule chips, so the group is asked to check
        // the first child by whatever id it was given.
        binding.dayChipGroup.check(binding.dayChipGroup.getChildAt(0).id)

        // Requiring a selection stops the user unchecking the current day, which would leave the
        // list showing a day with no chip checked.
        binding.dayChipGroup.isSelectionRequired = true

        // Both scroll helpers are passed null here, and they do nothing on null, so selecting a
        // chip never scrolls the row.
        binding.dayChipGroup.setOnCheckedChangeListener { _, _ ->
            scrollToDayChip(null)
        }
    }

    /** Reset the chips, clear the selected day, and clear the recyclerview adapter */
    private fun clearDayChips() {
        binding.dayChipGroup.removeAllViews()

        //Clears the selected day from the ViewModel.
        //This will ensure that if a schedule that does not exist is selected, nothing is displayed.
        viewModel.setSelectedDay(null)

        //Clear the adapter.  The view will be cleared.
        binding.scheduleRecyclerView.adapter = null
    }

    /**
     * Called to scroll a single chip to the center of the row.
     * Does nothing if a null value is supplied.
     *
     * @param chip - The chip to scroll to
     */
    private fun scrollToScheduleChip(chip: Chip?) {
        if (chip != null) {
            val chipLeft = chip.left
            val chipRight = chip.right
            val chipScrollWidth = binding.chipScroll.width

            // Centers the chip in the scroll view: for a chip spanning 300..400 in a 200-wide
            // view, the scroll x is (300 + 400 - 200) / 2 = 250, putting the chip's midpoint 350
            // at the view's midpoint.
            binding.chipScroll.smoothScrollTo((chipLeft + chipRight - chipScrollWidth) / 2, 0)
        }
    }

    /**
     * Called to scroll a single chip to the center of the row.
     * Does nothing if a null value is supplied.
     *
     * @param chip - The chip to scroll to
     */
    private fun scrollToDayChip(chip: Chip?) {
        if (chip != null) {
            val chipLeft = chip.left
            val chipRight = chip.right
            val chipScrollWidth = binding.dayChipScroll.width

            // Same centering arithmetic as scrollToScheduleChip, applied to the day chip row.
            binding.dayChipScroll.smoothScrollTo((chipLeft + chipRight - chipScrollWidth) / 2, 0)
        }
    }

    //endregion


    //region Details Expander

    /**
     * Show the Details Expander layout if hidden, or
     * hide the Details Expander Layout if shown.
     */
    private fun toggleShowScheduleDetails() {
        if (binding.scheduleDetailsContent.isVisible) {
            binding.scheduleDetailsContent.isVisible = false
            binding.scheduleDetailsIndicator.setImageResource(R.drawable.ic_chevron_right_med_gray)
        } else {
            binding.scheduleDetailsContent.isVisible = true
            binding.scheduleDetailsIndicator.setImageResource(R.drawable.ic_chevron_down)
        }
    }

    //endregion

    //region School spinner methods

    /**
     * When the page is first loaded this is called to set up the school drop down.
     *
     * @param results: Map<String, School>
     */
    private fun setupSchoolSpinner(results: Map<String, School>) {
        //Sorts the list of School objects by school name
        val list: List<School> = ArrayList(results.values).sortedBy { it.schoolName }

        val schools = ArrayAdapter(requireContext(), R.layout.schedules_school_spinner_item, list)
        schools.setDropDownViewResource(R.layout.schedules_school_spinner_item)

        // With one school the selector is disabled and its indicator hidden, but it still holds
        // that school.
        binding.schoolSelector.isEnabled = results.size > 1
        binding.schoolSpinnerIndicator.isVisible = results.size > 1
        binding.schoolSelector.adapter = schools
        binding.schoolSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The list is sorted by name, so position indexes the sorted list, not the map
                // order.
                viewModel.setSelectedSchool(list[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }

    //endregion

    /** Navigates to the Enrolled Courses Fragment */
    private fun showEnrolledCourses() {
        viewModel.enrolledCourses.value?.let {
            navigateToAnotherFragment(ScheduleFragmentDirections.toEnrolledCoursesFragment(it.toTypedArray()))
        }
    }

    /**
     * Shows or hides the empty schedule layout.
     *
     * @param visible : Boolean
     */
    private fun showEmptyScheduleState(visible: Boolean) {
        binding.emptyState.isVisible = visible
    }


    /**
     * Used to shown an error message in the content container
     *
     * If visible is true, make the error state layout visible, and hide the content.
     * If visible is false, hide the error state layout and show the content layout.
     *
     * @param visible : Boolean
     */
    private fun showErrorState(visible: Boolean) {
        // All three error resources must already hold values, because these calls are made even
        // when hiding the error state.
        binding.errorIcon.setImageResource(viewModel.errorIconResource.value!!)
        binding.errorIcon.setBackgroundResource(viewModel.errorCircleResource.value!!)
        binding.errorText.setText(viewModel.errorResource.value!!)

        if (visible) {
            binding.errorState.isVisible = true
            binding.contentContainer.isVisible = false
        } else {
            binding.errorState.isVisible = false
            binding.contentContainer.isVisible = true
        }
        // The spinner is always hidden afterwards, so an error or its dismissal also ends any
        // loading display.
        binding.loadingIcon.isVisible = false
    }
}
