/*
 * Holds the three arguments the grade detail screen needs (a term string, an Assignment and a
 * Student) and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "selectedTerm", "assignment" and "student". The two writers decide how to store each object by
 * checking at runtime whether its declared class is Parcelable or Serializable, and throw
 * UnsupportedOperationException if it is neither. The two readers in the companion require every
 * key to be present and non-null, and throw IllegalArgumentException otherwise. A value
 * round-trips only if the writer and the reader use the same key strings. Each call builds a new
 * container, and no state is shared between calls.
 */
package com.renbera.modules.factsfamily.gradebook.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.gradebook.Assignment
import java.io.Serializable

/**
 * All three properties are non-null, so an instance always carries a term, an assignment and a
 * student.
 */
data class GradeDetailFragmentArgs(
  val selectedTerm: String,
  val assignment: Assignment,
  val student: Student
) : NavArgs {
  /**
   * Assignment is written before Student, so if Assignment fails the type check the exception is
   * thrown before any student entry is added to the Bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedTerm", this.selectedTerm)
    // The check tests the Assignment class rather than the runtime object, so every call takes the
    // same branch; Parcelable is tried first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
      result.putParcelable("assignment", this.assignment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
      result.putSerializable("assignment", this.assignment as Serializable)
    } else {
      throw UnsupportedOperationException(Assignment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Student::class.java)) {
      result.putParcelable("student", this.student as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Student::class.java)) {
      result.putSerializable("student", this.student as Serializable)
    } else {
      throw UnsupportedOperationException(Student::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys, the same branch order and the same exceptions as toBundle, but stores each
   * value with set on a new SavedStateHandle instead of the typed Bundle putters.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedTerm", this.selectedTerm)
    if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
      result.set("assignment", this.assignment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
      result.set("assignment", this.assignment as Serializable)
    } else {
      throw UnsupportedOperationException(Assignment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Student::class.java)) {
      result.set("student", this.student as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Student::class.java)) {
      result.set("student", this.student as Serializable)
    } else {
      throw UnsupportedOperationException(Student::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GradeDetailFragmentArgs {
      // The class loader is set before any read so that the Bundle can rebuild the custom
      // Assignment and Student objects from its parcelled data.
      bundle.setClassLoader(GradeDetailFragmentArgs::class.java.classLoader)
      val __selectedTerm : String?
      if (bundle.containsKey("selectedTerm")) {
        __selectedTerm = bundle.getString("selectedTerm")
        if (__selectedTerm == null) {
          throw IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedTerm\" is missing and does not have an android:defaultValue")
      }
      val __assignment : Assignment?
      if (bundle.containsKey("assignment")) {
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java) ||
            Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
          // bundle.get returns whatever object was stored under the key, and the cast to
          // Assignment? throws ClassCastException if that object is a non-null value of another
          // type.
          __assignment = bundle.get("assignment") as Assignment?
        } else {
          throw UnsupportedOperationException(Assignment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__assignment == null) {
          throw IllegalArgumentException("Argument \"assignment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue")
      }
      val __student : Student?
      if (bundle.containsKey("student")) {
        if (Parcelable::class.java.isAssignableFrom(Student::class.java) ||
            Serializable::class.java.isAssignableFrom(Student::class.java)) {
          __student = bundle.get("student") as Student?
        } else {
          throw UnsupportedOperationException(Student::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__student == null) {
          throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
      }
      // Arguments are read in the order selectedTerm, assignment, student, so the first one that
      // is missing or null decides which exception the caller sees.
      return GradeDetailFragmentArgs(__selectedTerm, __assignment, __student)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GradeDetailFragmentArgs {
      val __selectedTerm : String?
      if (savedStateHandle.contains("selectedTerm")) {
        __selectedTerm = savedStateHandle["selectedTerm"]
        if (__selectedTerm == null) {
          throw IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedTerm\" is missing and does not have an android:defaultValue")
      }
      val __assignment : Assignment?
      if (savedStateHandle.contains("assignment")) {
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java) ||
            Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
          __assignment = savedStateHandle["assignment"]
        } else {
          throw UnsupportedOperationException(Assignment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__assignment == null) {
          throw IllegalArgumentException("Argument \"assignment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue")
      }
      val __student : Student?
      if (savedStateHandle.contains("student")) {
        if (Parcelable::class.java.isAssignableFrom(Student::class.java) ||
            Serializable::class.java.isAssignableFrom(Student::class.java)) {
          __student = savedStateHandle["student"]
        } else {
          throw UnsupportedOperationException(Student::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__student == null) {
          throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
      }
      return GradeDetailFragmentArgs(__selectedTerm, __assignment, __student)
    }
  }
}
