/*
 * Holds the four arguments of the class detail destination and converts them to and from a Bundle
 * or a SavedStateHandle. toBundle and toSavedStateHandle write selectedTerm, course, student and
 * school under keys equal to their property names, and fromBundle and fromSavedStateHandle read
 * those same keys back. The three model objects are stored as Parcelable when their class
 * implements it, otherwise as Serializable, and any other type raises
 * UnsupportedOperationException. Every argument is required and non-null; a missing key or a null
 * value raises IllegalArgumentException.
 */
package com.renbera.modules.factsfamily.gradebook.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.gradebook.Course

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * All four properties are non-null and have no defaults, and as a data class its equality and copy
 * cover exactly these four values.
 */
data class ClassDetailFragmentArgs(
    val selectedTerm: String,
    val course: Course,
    val student: Student,
    val school: School,
) : NavArgs {
    /**
     * Builds a new Bundle on each call; the keys written here must match the ones fromBundle
     * reads, so renaming a key on one side breaks argument passing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedTerm", this.selectedTerm)
        // The check is on the declared class, not the instance, so the branch is fixed per type;
        // Parcelable wins when a class implements both interfaces, and a class implementing
        // neither makes every call throw after selectedTerm is already in the discarded bundle.
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
            result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
            result.putSerializable("course", this.course as Serializable)
        } else {
            throw UnsupportedOperationException(Course::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Student::class.java)) {
            result.putParcelable("student", this.student as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Student::class.java)) {
            result.putSerializable("student", this.student as Serializable)
        } else {
            throw UnsupportedOperationException(Student::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(School::class.java)) {
            result.putParcelable("school", this.school as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(School::class.java)) {
            result.putSerializable("school", this.school as Serializable)
        } else {
            throw UnsupportedOperationException(School::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle with the same keys and type checks, storing each value through the
     * SavedStateHandle indexing operator so fromSavedStateHandle can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedTerm"] = this.selectedTerm
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
            result["course"] = this.course as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
            result["course"] = this.course as Serializable
        } else {
            throw UnsupportedOperationException(Course::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Student::class.java)) {
            result["student"] = this.student as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Student::class.java)) {
            result["student"] = this.student as Serializable
        } else {
            throw UnsupportedOperationException(Student::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(School::class.java)) {
            result["school"] = this.school as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(School::class.java)) {
            result["school"] = this.school as Serializable
        } else {
            throw UnsupportedOperationException(School::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        /**
         * Checks the arguments in the fixed order selectedTerm, course, student, school and throws
         * at the first failure, so an error names only the earliest bad argument.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClassDetailFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal the app's own
            // Parcelable or Serializable model classes; the bundle passed in is changed as a side
            // effect.
            bundle.classLoader = ClassDetailFragmentArgs::class.java.classLoader
            val selectedTerm: String
            // containsKey separates two failures: a missing key gives the missing-argument
            // message, while a key that is present with a null value gives the non-null message.
            if (bundle.containsKey("selectedTerm")) {
                selectedTerm = bundle.getString("selectedTerm") ?: throw IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"selectedTerm\" is missing and does not have an android:defaultValue")
            }

            val course: Course?
            if (bundle.containsKey("course")) {
                // Applies the same type rule as toBundle, so an unsupported Course class fails
                // with UnsupportedOperationException instead of at the cast below.
                if (!Parcelable::class.java.isAssignableFrom(Course::class.java) && !Serializable::class.java.isAssignableFrom(Course::class.java)) {
                    throw UnsupportedOperationException(Course::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Bundle.get returns the stored value untyped; the cast to Course? throws
                // ClassCastException if another type was stored under this key, so only a true
                // null reaches the check below.
                course = bundle.get("course") as Course?
                if (course == null) {
                    throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
            }

            val student: Student?
            if (bundle.containsKey("student")) {
                if (!Parcelable::class.java.isAssignableFrom(Student::class.java) && !Serializable::class.java.isAssignableFrom(Student::class.java)) {
                    throw UnsupportedOperationException(Student::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                student = bundle.get("student") as Student?
                if (student == null) {
                    throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
            }

            val school: School?
            if (bundle.containsKey("school")) {
                if (!Parcelable::class.java.isAssignableFrom(School::class.java) && !Serializable::class.java.isAssignableFrom(School::class.java)) {
                    throw UnsupportedOperationException(School::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                school = bundle.get("school") as School?
                if (school == null) {
                    throw IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"school\" is missing and does not have an android:defaultValue")
            }

            // This point is reached only when all four values were found and non-null, so the
            // nullable locals are smart-cast to their non-null types.
            return ClassDetailFragmentArgs(selectedTerm, course, student, school)
        }

        /**
         * Reads the same keys, in the same order and with the same checks as fromBundle, but does
         * not set a class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClassDetailFragmentArgs {
            val selectedTerm: String
            if (savedStateHandle.contains("selectedTerm")) {
                // The elvis operator turns a stored null into IllegalArgumentException, while an
                // absent key is already caught by the contains check.
                selectedTerm = savedStateHandle.get<String>("selectedTerm") ?: throw IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"selectedTerm\" is missing and does not have an android:defaultValue")
            }

            val course: Course?
            if (savedStateHandle.contains("course")) {
                if (!Parcelable::class.java.isAssignableFrom(Course::class.java) && !Serializable::class.java.isAssignableFrom(Course::class.java)) {
                    throw UnsupportedOperationException(Course::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Here the elvis throw makes course non-null at once, in place of fromBundle's
                // separate null check, with the same outcome.
                course = savedStateHandle.get<Course>("course") ?: throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
            }

            val student: Student?
            if (savedStateHandle.contains("student")) {
                if (!Parcelable::class.java.isAssignableFrom(Student::class.java) && !Serializable::class.java.isAssignableFrom(Student::class.java)) {
                    throw UnsupportedOperationException(Student::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                student = savedStateHandle.get<Student>("student") ?: throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
            }

            val school: School?
            if (savedStateHandle.contains("school")) {
                if (!Parcelable::class.java.isAssignableFrom(School::class.java) && !Serializable::class.java.isAssignableFrom(School::class.java)) {
                    throw UnsupportedOperationException(School::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                school = savedStateHandle.get<School>("school") ?: throw IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"school\" is missing and does not have an android:defaultValue")
            }

            return ClassDetailFragmentArgs(selectedTerm, course, student, school)
        }
    }
}
