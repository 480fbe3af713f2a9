/*
 * Builds a RecyclerView list of lesson plans grouped under header rows, either by day or by course
 * title. The constructor copies the range's plans, and the shared companion flag decides whether
 * sortByDate or sortBySubject first fills items. Both methods rebuild items from lessonPlans,
 * redraw the list and report emptiness through showEmptyState. getItemViewType picks a layout for
 * each entry, and the plan card reads the same flag to format its title. filterByClass regroups by
 * subject and then narrows the list to one class.
 */
package com.renbera.modules.factsfamily.lessonplan.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.databinding.AttachedFileItemBinding
import com.renbera.general.databinding.LessonPlanHeaderRowBinding
import com.renbera.general.databinding.LessonPlanItemCardBinding
import com.renbera.helpers.ListItem
import com.renbera.modules.factsfamily.api.model.lessonplans.LessonPlansDateRange
import com.renbera.modules.factsfamily.api.model.lessonplans.LessonPlansDetail
import net.nightwhistler.htmlspanner.HtmlSpanner

class LessonPlansAdapter(
    var range: LessonPlansDateRange,
    val activity: Activity,
    val showEmptyState: (Boolean) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a copy of the range's plans, or an empty list when range.lessonPlans is null. The
     * sorts read from it without changing it, so items can be rebuilt any number of times.
     */
    var lessonPlans = ArrayList(range.lessonPlans ?: listOf())
    /**
     * A flat display list that mixes header entries (DateItem or SubjectItem) with
     * LessonPlansDetail rows; after a sort, each header comes just before the lessons of its
     * group.
     */
    var items = ArrayList<ListItem>()

    companion object {
        // Every adapter instance shares this flag, so a new adapter opens in the grouping chosen
        // last. The plan card also reads it when binding, which is why the flag is switched only
        // inside sortByDate and sortBySubject.
        var sortByDate: Boolean = true
    }

    init {
        if (sortByDate) {
            sortByDate()
        } else {
            sortBySubject()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View types are the LessonPlanItemType ordinals returned by getItemViewType; any value
        // other than LessonPlan gets the header layout.
        return if (viewType == LessonPlanItemType.LessonPlan.ordinal) {
            val binding = LessonPlanItemCardBinding.inflate(layoutInflater, parent, false)
            LessonPlanViewHolder(binding, activity)
        } else if (viewType == LessonPlanItemType.Header.ordinal) {
            val binding = LessonPlanHeaderRowBinding.inflate(layoutInflater, parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = LessonPlanHeaderRowBinding.inflate(layoutInflater, parent, false)
            HeaderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // A date header shows the weekday as its title and the formatted date as its
                // subtitle; a subject header shows the course title with an empty subtitle.
                val item = items[position]
                if (item is DateItem) {
                    holder.bind(item.dayOfWeek(), item.formattedDate(), position)
                } else if (item is SubjectItem) {
                    holder.bind(item.subject, "", position)
                }
            }
            is LessonPlanViewHolder -> {
                val lessonPlan = items[position]
                // The cast depends on getItemViewType: only items of the LessonPlan type reach
                // this holder, so any other ListItem here would throw.
                holder.bind(lessonPlan as LessonPlansDetail, position)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].getItemType()
    }

    class HeaderViewHolder(val binding: LessonPlanHeaderRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String, subtitle: String?, position: Int) {
            binding.headerTitle.contentDescription = "header_title_${position}"
            binding.headerSubtitle.contentDescription = "header_subtitle_${position}"
            binding.headerTitle.text = title
            binding.headerSubtitle.text = subtitle
        }
    }

    class LessonPlanViewHolder(val binding: LessonPlanItemCardBinding, val activity: Activity) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LessonPlansDetail, position: Int) {
            binding.cardView.contentDescription = "lessonPlan_card_${position}"
            binding.titleBold.contentDescription = "title_bold_${position}"
            binding.titleNormal.contentDescription = "title_normal_${position}"
            binding.subtitle.contentDescription = "subtitle${position}"
            binding.description.contentDescription = "description_${position}"
            binding.attachedFileContainer.contentDescription = "attached_file_container_${position}"

            // In date mode the header already shows the date, so the card shows only the course
            // title. In subject mode the header shows the course, so the card shows the weekday
            // name and then the date in parentheses as MM/dd/yyyy.
            if (sortByDate) {
                binding.titleBold.text = item.courseTitle
                binding.titleNormal.visibility = View.GONE
            } else {
                binding.titleBold.text = item.planDate?.toString("EEEE").toString()
                binding.titleNormal.text = "(${item.planDate?.toString("MM/dd/yyyy")})"
                binding.titleNormal.visibility = View.VISIBLE
            }

            setDescriptionText(item.description ?: "")

            // Rows are recycled, so both branches clear attachedFileContainer; otherwise a reused
            // card would keep, or repeat, the file rows of the plan it showed before.
            if (item.documents.isNullOrEmpty()) {
                binding.documentSpacer.visibility = View.GONE
                binding.subtitle.visibility = View.GONE

                // Remove any old attachments on this row if any
                binding.attachedFileContainer.removeAllViews()
            } else {
                binding.documentSpacer.visibility = View.VISIBLE
                binding.subtitle.visibility = View.VISIBLE

                val attachedFileContainer = binding.attachedFileContainer
                attachedFileContainer.removeAllViews()
                if (attachedFileContainer.childCount == 0) {
                    val layoutInflater = LayoutInflater.from(activity)
                    for (document in item.documents.orEmpty()) {
                        // Case: child views missing, create
                        val itemBinding =
                            AttachedFileItemBinding.inflate(layoutInflater, attachedFileContainer, false)
                        itemBinding.fileName.text = document.fileName
                        // Each file row opens its fileLink through an ACTION_VIEW intent.
                        itemBinding.attachedFileItemContainer.setOnClickListener {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(document.fileLink)
                            activity.startActivity(intent)
                        }
                        attachedFileContainer.addView(itemBinding.root)
                    }
                }
            }
        }

        /**
         * HtmlSpanner turns the description's HTML into styled text; a null description arrives
         * here as an empty string.
         */
        private fun setDescriptionText(content: String) {
            val spannable: Spannable = HtmlSpanner().fromHtml(content)
            binding.description.text = spannable
        }
    }

    fun sortByDate() {
        items.clear()
        sortByDate = true
        // Plans are grouped by calendar day with MM/dd/yyyy text as the key, so plans at different
        // times on the same day share one list.
        val lessons = HashMap<String, ArrayList<LessonPlansDetail>>()
        for (lesson in lessonPlans) {
            val planDate = lesson.planDate
            // Both bounds must be set and are exclusive: a plan exactly at range.start or
            // range.end is left out, and so is every plan when either bound is null.
            if (planDate != null && range.start?.isBefore(planDate) == true && range.end?.isAfter(planDate) == true) {
                if (lessons.containsKey(planDate.toString("MM/dd/yyyy"))) {
                    lessons[planDate.toString("MM/dd/yyyy")]?.add(lesson)
                } else {
                    val newList = ArrayList<LessonPlansDetail>()
                    newList.add(lesson)
                    lessons[planDate.toString("MM/dd/yyyy")] = newList
                }
            }
        }
        // Sort before adding
        val keys = lessons.keys.toMutableList()
        // MM/dd/yyyy keys would not sort in time order across years, so the groups are ordered by
        // the millis of each group's first plan. Inside a group, plans keep their lessonPlans
        // order.
        keys.sortBy { lessons[it]?.get(0)?.planDate?.millis }
        for (key in keys) {
            val lessonList = lessons[key]
            if (lessonList != null) {
                val date = lessonList[0].planDate
                if (date != null) {
                    val header = DateItem(date)
                    items.add(header)
                    items.addAll(lessonList)
                }
            }
        }
        notifyDataSetChanged()
        showEmptyState(items.isEmpty())
    }

    fun sortBySubject() {
        items.clear()
        sortByDate = false
        val lessons = HashMap<String, ArrayList<LessonPlansDetail>>()
        // Unlike sortByDate, this grouping applies no date-range filter. Plans with a null
        // courseTitle are skipped and do not appear in the list at all.
        for (lesson in lessonPlans) {
            lesson?.let {
                val courseTitle = it.courseTitle
                courseTitle?.let {
                    if (lessons.containsKey(courseTitle)) {
                        lessons[courseTitle]?.add(lesson)
                    } else {
                        val newList = ArrayList<LessonPlansDetail>()
                        newList.add(lesson)
                        lessons[courseTitle] = newList
                    }
                }
            }

        }

        // Sort before adding
        val keys = lessons.toSortedMap().keys
        for (key in keys) {
            val header = SubjectItem(key)
            items.add(header)

            val list = lessons[key]
            list?.let { items.addAll(it) }
        }
        notifyDataSetChanged()
        showEmptyState(items.isEmpty())
    }

    /**
     * The list is first regrouped by subject, which also sets the shared flag to subject mode. An
     * id of -1 then keeps the whole list.
     */
    fun filterByClass(id: Int) {
        sortBySubject()
        if (id != -1) {
            // filterIndexed reads the old items until the new list is assigned. A lesson is kept
            // when its classId equals id, and a subject header is kept only when the item right
            // after it is a lesson of that class. For example, [Math, lesson 5, Science, lesson 3]
            // filtered by 5 becomes [Math, lesson 5].
            items = ArrayList(items.filterIndexed { index, listItem ->
                if (listItem is LessonPlansDetail) {
                    listItem.classId == id
                } else if (listItem is SubjectItem) {
                    index < items.size -1 && items[index + 1] is LessonPlansDetail && (items[index + 1] as LessonPlansDetail).classId == id
                } else {
                    false
                }
            })
        }
        notifyDataSetChanged()
        showEmptyState(items.isEmpty())
    }

}
