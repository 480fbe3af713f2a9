/*
 * Shows one school day's schedule in a RecyclerView as a single flat list that mixes period
 * headers, course cards and empty-period rows. getItemList flattens the ScheduleDay into items
 * when the adapter is built. getItemViewType reports each entry's itemType, onCreateViewHolder
 * maps that number to one of three holders, and onBindViewHolder casts the entry at that position
 * to the type its holder expects. View types are ScheduleItemType ordinals, so each entry's
 * itemType must match the branches of that switch.
 */
package com.renbera.modules.factsfamily.studentschedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.databinding.StudentScheduleCardBinding
import com.renbera.general.databinding.StudentScheduleEmptyPeriodBinding
import com.renbera.general.databinding.StudentSchedulePeriodBinding
import com.renbera.helpers.ListItem
import com.renbera.modules.factsfamily.api.model.studentschedule.EnrolledCourse
import com.renbera.modules.factsfamily.api.model.studentschedule.ScheduleDay
import com.renbera.modules.factsfamily.api.model.studentschedule.ScheduleItem
import com.renbera.modules.factsfamily.api.model.studentschedule.ScheduleItemType

class StudentScheduleAdapter(private var scheduleDay: ScheduleDay) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once from the constructor's day, so a later change to scheduleDay does not reach the
     * list until items is reassigned and the adapter is notified.
     */
    var items = getItemList(scheduleDay)
    class HeaderViewHolder(val binding: StudentSchedulePeriodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(period: ScheduleItem, position: Int) {
            binding.cellHeader.text = period.header
            binding.cellStartEndTime.text = period.time
            // The position goes into the label, so each row gets a distinct description, such as
            // cellNameScheduleCard_0 for the first entry.
            binding.cellHeader.contentDescription="cellNameScheduleCard_$position"
        }
    }
    class ScheduleCardViewHolder(val binding: StudentScheduleCardBinding):
    RecyclerView.ViewHolder(binding.root){
        fun bind(course:EnrolledCourse, position:Int){
            binding.className.text=course.courseName
            binding.classId.text=course.section
            binding.classroom.text=course.room
            binding.teacherName.text=course.instructor
            binding.className.contentDescription="classNameScheduleCard_$position"
            binding.classId.contentDescription="classIdScheduleCard_$position"
            binding.classroom.contentDescription="classroomScheduleCard_$position"
            binding.teacherName.contentDescription="teacherNameScheduleCard_$position"
        }
    }

    class EmptyPeriodViewHolder(val binding: StudentScheduleEmptyPeriodBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(period: ScheduleItem){
            // The resource string is used as a format pattern, with the period header as its
            // argument.
            val resourceString = binding.root.context.resources.getString(R.string.empty_schedule_period)
            binding.emptyPeriodText.text = String.format(resourceString, period.header)
        }
    }


    /**
     * Wraps a period so it can appear a second time in the list, under the empty-period view type
     * and right after its own header row.
     */
    class EmptyPeriod(val period: ScheduleItem) : ListItem{
        override fun getItemType(): Int = ScheduleItemType.EmptyPeriod.ordinal

        override fun getData(): Any = period
    }

    /**
     * Flattens the day into a list of period headers, each followed by its courses or by an
     * empty-period row when the period has no courses.
     */
    fun getItemList(scheduleDay:ScheduleDay):List<ListItem>{
        val list = arrayListOf<ListItem>()
        // Example: period A with two courses and period B with none give A, course1, course2, B,
        // EmptyPeriod(B), which is five entries. A null items list gives an empty list.
        scheduleDay.items?.forEach {
            list.add(it)
            // A null course list and an empty one both produce the placeholder row.
            if(it.courseList == null || it.courseList?.size==0 )
            {
                list.add(EmptyPeriod(it))
            }
            else{
                it.courseList?.forEach { course->
                    list.add(course)
                }
            }


        }
        return list;
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ScheduleItemType.EnrolledClass.ordinal -> ScheduleCardViewHolder(StudentScheduleCardBinding.inflate(inflater))
            ScheduleItemType.SchedulePeriod.ordinal -> HeaderViewHolder(StudentSchedulePeriodBinding.inflate(inflater))
            ScheduleItemType.EmptyPeriod.ordinal -> EmptyPeriodViewHolder(StudentScheduleEmptyPeriodBinding.inflate(inflater, parent,false))
            else -> { null!!}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].itemType
        // The holder was created for the view type of this same position, so each cast holds as
        // long as every entry's itemType matches its class.
        when (holder) {
            is HeaderViewHolder -> holder.bind(
                items[position] as ScheduleItem,
                position
            )
            is ScheduleCardViewHolder -> holder.bind(
                items[position] as EnrolledCourse,
                position
            )
            is EmptyPeriodViewHolder -> {
                // EmptyPeriod's data is the wrapped period, so the row is bound to the header's
                // ScheduleItem.
                holder.bind(items[position].data as ScheduleItem)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType
}
