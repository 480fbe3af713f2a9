package com.renbera.modules.factsfamily

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.databinding.StudentCarouselItemBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.factsfamily.api.model.Student
import org.apache.commons.lang3.StringUtils

class StudentRVAdapter(
    var context: Context,
    var callback: StudentRVAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is replaced as a whole by loadStudents and is never changed in place, so item
     * counts stay consistent with the notifications.
     */
    var students: List<Student> = ArrayList()
    private var currentSelectedPosition: Int = 0

    interface StudentRVAdapterListener {
        /**
         * Defines what happens when a student is selected.
         *
         * @param v View for the pressed student.
         * @param position Position of student in view.
         */
        fun onStudentClicked(
            v: View?,
            position: Int,
        )
    }

    /**
     * Load the students to the adapter.
     *
     * @param newStudents List of students to show.
     */
    fun loadStudents(newStudents: List<Student>) {
        students = newStudents
        notifyDataSetChanged()
    }

    /**
     * Both the old and the new positions are refreshed, so the old item fades and the new one goes
     * to full opacity without rebinding the whole list.
     */
    fun updateCurrentSelectedPosition(position: Int) {
        val oldPosition = currentSelectedPosition
        this.currentSelectedPosition = position
        // If the position is unchanged, the same item is simply notified twice, which is harmless.
        notifyItemChanged(oldPosition)
        notifyItemChanged(position)
    }

    /**
     * Creates student view (student image, background).
     *
     * @param parent Parent view to return students to.
     * @param viewType View type.
     * @return View to show students.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = StudentCarouselItemBinding.inflate(layoutInflater, parent, false)
        return StudentPhotoViewHolder(binding, callback)
    }

    /**
     * Adds the student to the view and sets up its position and student picture.
     *
     * @param holder View which will hold the Student.
     * @param position The position of the Student.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val student = getItemForPosition(position)
        (holder as StudentPhotoViewHolder).bind(student, position, currentSelectedPosition)
    }

    /**
     * Positions come from the RecyclerView, so they always lie within the current students list.
     */
    private fun getItemForPosition(position: Int): Student {
        return students[position]
    }

    override fun getItemCount(): Int {
        return students.size
    }

    class StudentPhotoViewHolder(
        private val binding: StudentCarouselItemBinding,
        private val callback: StudentRVAdapterListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            student: Student,
            position: Int,
            currentPosition: Int,
        ) {
            // Each name gets a content description tied to its position, while the name text is
            // hidden from accessibility services.
            binding.studentName.contentDescription = "student_name_$position"
            binding.studentName.text = student.firstName
            binding.studentName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // If student has a picture in their profile, set the photo to their picture.
            if (StringUtils.isNotBlank(student.image)) {
                // A load failure or a null result still shows the placeholder, cropped to a circle
                // like real photos.
                GlideApp
                    .with(binding.root.context)
                    .load(student.image)
                    .error(R.drawable.facts_profile_placeholder)
                    .fallback(R.drawable.facts_profile_placeholder)
                    .circleCrop()
                    .into(binding.studentPhoto)
            } else {
                // Loading the placeholder through Glide as well replaces any request left on a
                // recycled view, so an old student's photo cannot appear later.
                GlideApp
                    .with(binding.root.context)
                    .load(R.drawable.facts_profile_placeholder)
                    .error(R.drawable.facts_profile_placeholder)
                    .fallback(R.drawable.facts_profile_placeholder)
                    .circleCrop()
                    .into(binding.studentPhoto)
            }

            // Set the UI for the current selected student to be full opacity.
            if (position == currentPosition) {
                // Unselected students stay faintly visible at ten percent opacity instead of being
                // hidden.
                binding.studentSelectorItem.alpha = 1f
            } else {
                binding.studentSelectorItem.alpha = 0.1f
            }

            // The bound position is captured here, which is why the slider fragment looks up the
            // view's layout position again when handling the click.
            binding.root.setOnClickListener {
                callback.onStudentClicked(it, position)
            }
        }
    }
}
