/*
 * Shows enrolled courses in a RecyclerView as one flat list that puts each schedule header before
 * its courses. The constructor flattens the input once into rows. getItemViewType,
 * onBindViewHolder and getItemCount all read that list, and a header is told apart from a course
 * only by being a String. The list never changes, so a new course list needs a new adapter.
 */
package com.renbera.modules.factsfamily.studentschedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.databinding.EnrolledCourseCardBinding
import com.renbera.general.databinding.EnrolledCourseScheduleCardBinding
import com.renbera.modules.factsfamily.api.model.studentschedule.EnrolledCourse

/**
 * The enrolled courses grouped by schedule: each schedule's name, then its courses.
 */
class EnrolledCoursesAdapter(courses: List<EnrolledCourse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Schedule names (String) and courses in display order.
     */
    private val rows: List<Any> = courses.groupBy { it.templateName ?: "" }
        .flatMap { (scheduleName, scheduleCourses) -> listOf<Any>(scheduleName) + scheduleCourses }

    class ScheduleViewHolder(val binding: EnrolledCourseScheduleCardBinding) : RecyclerView.ViewHolder(binding.root)

    class CourseViewHolder(val binding: EnrolledCourseCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any String row is a header. For example, courses [A(t1), B(t2), C(t1)] become rows [t1, A,
     * C, t2, B], because groupBy keeps the order in which each key first appears. A null template
     * name gives a header with an empty string.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position] is String) TYPE_SCHEDULE else TYPE_COURSE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SCHEDULE) {
            ScheduleViewHolder(EnrolledCourseScheduleCardBinding.inflate(inflater, parent, false))
        } else {
            CourseViewHolder(EnrolledCourseCardBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The holder built in onCreateViewHolder decides which cast runs, so rows[position] must agree
     * with getItemViewType for the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ScheduleViewHolder -> holder.binding.scheduleName.text = rows[position] as String
            is CourseViewHolder -> {
                val course = rows[position] as EnrolledCourse
                holder.binding.className.text = course.courseName
                holder.binding.classId.text = course.section
                holder.binding.classroom.text = course.room
                holder.binding.teacherName.text = course.instructor
            }
        }
    }

    override fun getItemCount(): Int = rows.size

    companion object {
        private const val TYPE_SCHEDULE = 0
        private const val TYPE_COURSE = 1
    }
}
