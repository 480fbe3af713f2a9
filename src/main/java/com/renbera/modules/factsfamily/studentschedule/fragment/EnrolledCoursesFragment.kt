package com.renbera.modules.factsfamily.studentschedule.fragment

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.R
import com.renbera.general.databinding.FragmentEnrolledCoursesBinding
import com.renbera.modules.factsfamily.studentschedule.StudentScheduleViewModel
import com.renbera.modules.factsfamily.studentschedule.adapter.EnrolledCoursesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnrolledCoursesFragment: Hilt_EnrolledCoursesFragment<StudentScheduleViewModel, FragmentEnrolledCoursesBinding>() {

    private val args by navArgs<EnrolledCoursesFragmentArgs>()
    /**
     * Method that gives the class reference of the view model used for the fragment.
     *
     * @return class reference of the viewModel
     */
    override fun getViewModelClass(): Class<StudentScheduleViewModel> = StudentScheduleViewModel::class.java

    /**
     * Method that gives the viewBinding layout used for the fragment.
     *
     * @return FragmentLayout binding type used for the fragment
     */
    override fun getBindings() = FragmentEnrolledCoursesBinding.inflate(layoutInflater)

    /**
     * Method that gives the title for the fragment / Action Bar.
     *
     * @return fragment title shown in action bar
     */
    override fun getFragmentTitle(): String = getString(R.string.enrolled_courses_title)

    /**
     * Method used for initialisation of a fragment. Sets up the list of enrolled courses passed
     * in the navigation arguments.
     */
    override fun onInitializeFragment() {
        with(binding){
            // The layout manager is set before the adapter so the list lays out as soon as it has
            // data.
            enrolledCoursesRecyclerView.layoutManager = LinearLayoutManager(context)
            // The nav argument is an array; it is copied into a list because the adapter takes a
            // List.
            val adapter = EnrolledCoursesAdapter(args.coursesList.toList())
            enrolledCoursesRecyclerView.adapter = adapter
        }
    }
    /**
     * The fragment itself is the view model owner, so the view model lives only as long as this
     * fragment.
     */
    override fun getViewModelScope() = this
}
