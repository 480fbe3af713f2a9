/*
 * Shows a student's attendance records with school, term, class and attendance-code filter
 * spinners. initObservers starts the school and student load, then reacts in a chain: the schools
 * map fills the school spinner and posts a school, the selected school fills the term spinner, and
 * each selected student triggers an attendance fetch. The fetched list feeds the recycler adapter.
 * Each filter spinner writes its choice into the view model and calls filterAttendanceItems. The
 * all*Options lists mirror spinner positions, with a synthetic "All" entry at index 0.
 * updateUIState decides which state view is visible.
 */
package com.renbera.modules.factsfamily.attendance.view.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.renbera.general.R
import com.renbera.general.databinding.FragmentAttendanceBinding
import com.renbera.general.home.HomeActivity
import com.renbera.modules.factsfamily.StudentSliderFragment
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.model.AttendanceCode
import com.renbera.modules.factsfamily.api.model.AttendanceDetail
import com.renbera.modules.factsfamily.api.model.ClassDetail
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.attendance.helpers.AttendanceDisplayState
import com.renbera.modules.factsfamily.attendance.view.adapter.AttendanceAdapter
import com.renbera.modules.factsfamily.attendance.view.adapter.ClassSpinnerAdapter
import com.renbera.modules.factsfamily.attendance.view.adapter.CodeSpinnerAdapter
import com.renbera.modules.factsfamily.attendance.view.adapter.SchoolSpinnerAdapter
import com.renbera.modules.factsfamily.attendance.view.adapter.TermSpinnerAdapter
import com.renbera.modules.factsfamily.attendance.viewmodel.AttendanceViewModel
import com.renbera.modules.factsfamily.auth.FactsAuthActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendanceFragment : Hilt_AttendanceFragment<AttendanceViewModel, FragmentAttendanceBinding>() {

    /**
     * Created in onInitializeFragment with this fragment's view model, so the slider and this
     * fragment work on the same view model instance.
     */
    var studentSliderFragment: StudentSliderFragment? = null
    /**
     * Index i matches termSelector position i. Index 0 is the synthetic "All" term with
     * schoolTermId -1. Replaced each time setupTermSpinner runs.
     */
    private var allTermOptions = listOf<Term>()
    private var allClassOptions = listOf<ClassDetail>()
    private var allCodeOptions = listOf<AttendanceCode>()

    /**
     * Built only once, from the first dark accent colour that arrives; later colours do not
     * rebuild it.
     */
    private lateinit var colorList: ColorStateList
    /**
     * Reset in onInitializeFragment so each new view gets its recycler height set again by
     * insertStickyHeader.
     */
    private var stickyHeaderAdded = false
    /**
     * Set true when the school spinner reports a selection, and cleared on every selectedStudent
     * emission, including null.
     */
    private var schoolWasSelected = false
    /**
     * Holds -1 until initColorList runs, then the accent colour with alpha 26.
     */
    private var adjustedColor: Int = -1

    /**
     * Usable height is the window height minus the top and bottom system bar insets. For example,
     * with a 2400 px window, an 80 px status bar and a 48 px navigation bar, the result is 2272.
     * API 30 and later read the current window metrics; older versions use the display height and
     * the decor view's root insets.
     */
    fun getWindowHeight(fragment: Fragment): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm = fragment.requireActivity().windowManager
            val windowMetrics = wm.currentWindowMetrics
            val windowInset = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
            windowMetrics.bounds.height() - windowInset.bottom - windowInset.top
        } else {
            val decorView = fragment.requireActivity().window.decorView
            val windowInset =
                WindowInsetsCompat.toWindowInsetsCompat(decorView.rootWindowInsets, decorView)
                    .getInsets(WindowInsetsCompat.Type.systemBars())
            fragment.resources.displayMetrics.heightPixels - windowInset.bottom - windowInset.top
        }

    override fun getBindings(): FragmentAttendanceBinding {
        return FragmentAttendanceBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<AttendanceViewModel> {
        return AttendanceViewModel::class.java
    }

    /**
     * Returns the fragment itself as the scope for the view model.
     */
    override fun getViewModelScope(): AttendanceFragment {
        return this
    }

    /**
     * The slider is created before initSlider attaches it. The recycler gets an AttendanceAdapter
     * here, and the attendance and code observers later cast the adapter to that type.
     */
    override fun onInitializeFragment() {
        studentSliderFragment = StudentSliderFragment().apply {
            initViewModel(this@AttendanceFragment.viewModel)
        }
        stickyHeaderAdded = false
        initSlider()
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.attendanceRecycler.apply {
            layoutManager = linearLayoutManager
            adapter = AttendanceAdapter()
        }
    }

    private fun initSlider() {
        studentSliderFragment?.let {
            // The slider is placed through this fragment's child manager into
            // R.id.studentSliderFragment, replacing any slider already in that container.
            childFragmentManager.beginTransaction()
                .replace(R.id.studentSliderFragment, it)
                .commit()
        }
    }

    /**
     * Alpha 26 out of 255 (0x1A) gives roughly 10% opacity for the unchecked state. For example,
     * accent 0xFF123456 becomes 0x1A123456. Checked and selected states use the full accent
     * colour.
     */
    private fun initColorList(darkAccentColor: Int) {
        if (!::colorList.isInitialized) {
            adjustedColor = ColorUtils.setAlphaComponent(darkAccentColor, 26)
            colorList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_selected)
                ),
                intArrayOf(
                    adjustedColor,
                    darkAccentColor,
                    darkAccentColor
                )
            )
        }
    }

    /**
     * Loading is shown and the fetch starts before the observers attach. LiveData still delivers
     * the latest value to each observer once it is attached.
     */
    override fun initObservers() {
        viewModel.showLoading(true)
        viewModel.fetchSchoolsAndStudents(FactsApiService.FeatureName.ATTENDANCE)

        // Any error message switches to GENERAL_ERROR; its text is ignored.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            updateUIState(AttendanceDisplayState.GENERAL_ERROR)
        }

        // Only the unauthorized resource id sends the user back to login. Other resource ids are
        // ignored here.
        viewModel.errorResource.observe(viewLifecycleOwner) {
            if (it == R.string.attendance_unauthorized_error_message) {
                redirectToFactsLogin()
            }
        }

        // An empty map leaves loading visible. The first value in map iteration order is posted,
        // while the spinner lists schools sorted by name, so this school need not be the one at
        // spinner position 0.
        viewModel.schools.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                setupSchoolSpinner(it)
                viewModel.postSelectedSchool(it.values.first())
                viewModel.showLoading(false)
            }
        }

        // A null school leaves the term spinner as it was.
        viewModel.selectedSchool.observe(viewLifecycleOwner) { school ->
            if (school != null) {
                setupTermSpinner(school.terms)
            }
        }

        viewModel.selectedStudent.observe(viewLifecycleOwner) { student ->
            schoolWasSelected = false

            // With no selected school, no attendance is fetched for this student.
            if (student == null) return@observe
            viewModel.selectedSchool.value?.also { school ->
                val termForSelectedSchool =
                    viewModel.findDefaultTerm(viewModel.schoolResult?.defaultTermId, allTermOptions)
                if (termForSelectedSchool != null) {
                    val selected = allTermOptions.indexOf(termForSelectedSchool)
                    binding.termSelector.setSelection(selected)
                }
                // The fetch uses the school's pwDefaultYearId and schoolId, not the selected term.
                // Term filtering happens later through filterAttendanceItems.
                viewModel.getAttendanceForStudentWithId(
                    student.studentId,
                    school.pwDefaultYearId,
                    school.schoolId
                )
            }
        }

        viewModel.darkAccentColor.observe(viewLifecycleOwner) {
            it?.let {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                initColorList(Color.parseColor(it))
            }
        }

        // Mirrors showLoadingUI. true hides every content view; false only hides the spinner, and
        // content returns through a later updateUIState. A null value changes nothing.
        viewModel.isLoading.observe(viewLifecycleOwner) {

            when {
                it == true -> {
                    binding.apply {
                        loadingIcon.isVisible = true
                        errorState.isVisible = false
                        emptyState.isVisible = false
                        attendanceRecycler.isVisible = false
                        flowLayout.isVisible = false
                    }
                }

                it == false -> {
                    binding.apply {
                        loadingIcon.isVisible = false
                    }
                }
            }
        }

        viewModel.displayToShow.observe(viewLifecycleOwner) {
            updateUIState(it)
        }

        // Reads attendance.value rather than the emitted argument. If the filterNotNull result is
        // not an ArrayList, the adapter is left unchanged. This path never inserts the sticky
        // header; only the codes observer does.
        viewModel.attendance.observe(viewLifecycleOwner) {
            viewModel.attendance.value?.let { list ->
                if (list.size == 0) {
                    updateUIState(AttendanceDisplayState.NO_ATTENDANCE_FOR_STUDENT)
                } else {
                    updateUIState(AttendanceDisplayState.SHOW_ATTENDANCE)
                    (binding.attendanceRecycler.adapter as AttendanceAdapter).apply {
                        (list.filterNotNull() as? ArrayList<AttendanceDetail>)?.let {
                            setAttendance(it, viewModel.getAttendanceCodeMap() as HashMap<String, String>)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        viewModel.classes.observe(viewLifecycleOwner) {
            setupClassSpinner(it)
        }

        // Codes with empty names are dropped, so they cannot be chosen in the spinner. If
        // attendance is already loaded, the adapter is refreshed with the new code map and the
        // header row and recycler height are set.
        viewModel.attendanceCodes.observe(viewLifecycleOwner) {
            val validNameCodes = it.filterNotNull().filter { attendanceCode ->
                attendanceCode.name.isNotEmpty()
            }
            setupCodesSpinner(validNameCodes)
            viewModel.attendance.value?.apply attendanceList@{
                if (this.isNotEmpty()) {
                    (binding.attendanceRecycler.adapter as AttendanceAdapter).apply {
                        (this@attendanceList.filterNotNull() as? ArrayList<AttendanceDetail>)?.let {
                            setAttendance(it, viewModel.getAttendanceCodeMap() as HashMap<String, String>)
                            insertStickyHeader()
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same view changes as the isLoading observer.
     */
    override fun showLoadingUI(loadingStatus: Boolean) {
        when {
            loadingStatus -> {
                binding.apply {
                    loadingIcon.isVisible = true
                    errorState.isVisible = false
                    emptyState.isVisible = false
                    attendanceRecycler.isVisible = false
                    flowLayout.isVisible = false
                }
            }

            !loadingStatus -> {
                binding.apply {
                    loadingIcon.isVisible = false
                }
            }
        }
    }

    private fun insertStickyHeader() {
        // stickyHeaderAdded makes this run only once per fragment view. Later code emissions
        // keep the recycler height set the first time.
        if (!stickyHeaderAdded) {
            stickyHeaderAdded = true
            binding.headerRow.isVisible = true
            // For example, a 2272 px window minus the value from getNavigationBarHeight gives the
            // recycler height. If the window height is 0 or less, a fixed 2100 px is used instead.
            val windowHeight = getWindowHeight(this@AttendanceFragment)
            val windowHeightMinusBottomSystemMenu: Int =
                windowHeight - getNavigationBarHeight()
            val rvHeight =
                if (getWindowHeight(this@AttendanceFragment) <= 0) 2100 else windowHeightMinusBottomSystemMenu
            val layoutParams = binding.attendanceRecycler.layoutParams
            layoutParams.height = rvHeight
            binding.attendanceRecycler.layoutParams = layoutParams
        }
    }

    /**
     * The default term is found in the raw terms list, but its index is taken in items, where
     * "All" is prepended and nulls are skipped. For example, terms [T1, null, T2] with default T2
     * give items [All, T1, T2] and selection 2. If indexOf finds no match, it returns -1.
     */
    private fun setupTermSpinner(terms: List<Term?>) {
        val termForSelectedSchool =
            viewModel.findDefaultTerm(viewModel.schoolResult?.defaultTermId, terms)
        val items = ArrayList<Term>()
        val allTerm = Term().
            apply {
            termName = "All"
            schoolTermId = -1
        }
        items.add(allTerm)
        for (x in terms) x?.let { items.add(x) }
        allTermOptions = items
        binding.termSelector.adapter = TermSpinnerAdapter(
            requireContext(), R.layout.attendance_spinner_item, items.map { it.termName }
        )
        if (termForSelectedSchool != null) {
            val selected = items.indexOf(termForSelectedSchool)
            binding.termSelector.setSelection(selected)
        }
        binding.termSelector.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Each selected view gets a position-based content description. The text
                    // colour is applied to the parent's first child, which must be a TextView, or
                    // the cast throws.
                    view?.contentDescription = "term_item_$position"
                    view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    if (parent != null) {
                        if (parent.getChildAt(0) != null) {
                            val view02: View = parent.getChildAt(0)
                            val view2: TextView = view02 as TextView
                            view2.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.sort_filter_spinner_item_color
                                )
                            )
                        }
                    }
                    // Position indexes allTermOptions, which is replaced together with the
                    // adapter, so the two stay aligned. Filtering reruns only when the term id
                    // actually changes; choosing "All" sets it to -1.
                    val model = allTermOptions[position]
                    if (model.schoolTermId != viewModel.filterTermId) {
                        viewModel.filterTermId = model.schoolTermId
                        viewModel.filterAttendanceItems()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * Same pattern as the term spinner, with an "All" entry first and null classes skipped. The
     * initial selection is left to the spinner.
     */
    private fun setupClassSpinner(classes: List<ClassDetail?>) {
        val items = ArrayList<ClassDetail>()
        val allTerm =
            ClassDetail().apply {
                nameReadable = "All"
                classId = -1
            }
        items.add(allTerm)
        for (x in classes) x?.let { items.add(x) }
        allClassOptions = items
        binding.classSelector.adapter = ClassSpinnerAdapter(
            requireContext(), R.layout.attendance_spinner_item, items.map { it.nameReadable }
        )
        binding.classSelector.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    p3: Long
                ) {
                    view?.contentDescription = "class_item_$position"
                    view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    if (parent != null) {
                        if (parent.getChildAt(0) != null) {
                            val view02: View = parent.getChildAt(0)
                            val view2: TextView = view02 as TextView
                            view2.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.sort_filter_spinner_item_color
                                )
                            )
                        }
                    }
                    // The chosen item's id is written to filterClassId, and filtering reruns only
                    // when that id differs from the current one.
                    val model = allClassOptions[position]
                    if (model.id != viewModel.filterClassId) {
                        viewModel.filterClassId = model.id
                        viewModel.filterAttendanceItems()
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
    }

    /**
     * The "All" entry uses the string "All" as both name and code. That code is what goes into
     * filterCodesId when it is chosen.
     */
    private fun setupCodesSpinner(codes: List<AttendanceCode?>) {
        val items = ArrayList<AttendanceCode>()
        val allTerm = AttendanceCode().apply {
            name = "All"
            code = "All"
        }
        items.add(allTerm)
        for (x in codes) x?.let { items.add(x) }
        allCodeOptions = items
        binding.codeSelector.adapter = CodeSpinnerAdapter(
            requireContext(), R.layout.attendance_spinner_item, items.map { it.name }
        )
        binding.codeSelector.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    view?.contentDescription = "code_item_$position"
                    view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    if (parent != null) {
                        if (parent.getChildAt(0) != null) {
                            val view02: View = parent.getChildAt(0)
                            val view2: TextView = view02 as TextView
                            view2.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.sort_filter_spinner_item_color
                                )
                            )
                        }
                    }
                    val model = allCodeOptions[position]
                    // contentEquals compares string contents, so the same code chosen twice does
                    // not refilter. A null filterCodesId counts as different.
                    if (!model.code.contentEquals(viewModel.filterCodesId)) {
                        viewModel.filterCodesId = model.code
                        viewModel.filterAttendanceItems()
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
    }

    /**
     * Positions index the name-sorted list, not the map, so the listener maps a position back
     * through schoolsList. With one school, the spinner is disabled and its indicator is hidden.
     */
    private fun setupSchoolSpinner(schools: Map<String, School>) {
        val schoolsList = ArrayList(schools.values).sortedBy { it.schoolName }

        binding.schoolSelector.adapter = SchoolSpinnerAdapter(
            requireContext(),
            R.layout.schedules_school_spinner_item,
            schoolsList.map { it.schoolName }
        ).apply {
            setDropDownViewResource(R.layout.schedules_school_spinner_item)
        }
        binding.apply {
            schoolSelector.isEnabled = schools.size > 1
            schoolSpinnerIndicator.isVisible = schools.size > 1
        }

        binding.schoolSelector.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    v: View?,
                    position: Int,
                    id: Long
                ) {
                    // The school is chosen by schoolCode, and the view model's selectedSchool then
                    // drives the term spinner through its observer.
                    viewModel.selectSchoolBySchoolCode(schoolsList[position].schoolCode)
                    schoolWasSelected = true
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
    }

    override fun showErrorUI(errorMsg: String) {
        // no implementation needed
    }

    /**
     * Each state view is visible only for its own state. The filter row appears for attendance or
     * an empty list, but only while the loading icon is hidden, so loading must be cleared first.
     * Inside binding.apply, studentSliderFragment resolves to the binding's container view, not
     * the field.
     */
    private fun updateUIState(uiState: AttendanceDisplayState) {
        binding.apply {
            attendanceRecycler.isVisible = uiState == AttendanceDisplayState.SHOW_ATTENDANCE
            emptyState.isVisible = uiState == AttendanceDisplayState.NO_ATTENDANCE_FOR_STUDENT
            errorState.isVisible = uiState == AttendanceDisplayState.GENERAL_ERROR
            accountPastDueState.isVisible = uiState == AttendanceDisplayState.PAYMENT_OVERDUE
            attendanceNotEnabledState.isVisible =
                uiState == AttendanceDisplayState.ATTENDANCE_DISABLED_BY_SCHOOL
            flowLayout.isVisible =
                (uiState == AttendanceDisplayState.SHOW_ATTENDANCE ||
                        uiState == AttendanceDisplayState.NO_ATTENDANCE_FOR_STUDENT) &&
                        !loadingIcon.isVisible
            // Only GENERAL_ERROR hides the school selector and the slider. Payment-overdue and
            // disabled states keep them visible.
            schoolSelectorLayout.isVisible = uiState != AttendanceDisplayState.GENERAL_ERROR
            studentSliderFragment.isVisible = uiState != AttendanceDisplayState.GENERAL_ERROR
        }
    }

    /**
     * Casts the activity to HomeActivity, which throws for any other host. The Facts session is
     * logged out first. Then the auth screen starts with the current activity's title and its
     * launching intent as extras. This activity is not finished.
     */
    private fun redirectToFactsLogin() {
        (activity as HomeActivity).logoutFacts()
        val intent = Intent(requireContext(), FactsAuthActivity::class.java)
        val destinationFragmentId = activity?.intent
        intent.putExtra("com.aware3.module.title", activity?.title)
        intent.putExtra("factsDestinationIntent", destinationFragmentId)
        startActivity(intent)
    }

    /**
     * A fixed value passed through the toPx extension, not the measured height of the navigation
     * bar.
     */
    private fun getNavigationBarHeight(): Int {
        return 100.toPx
    }
}
