/*
 * Carries the three required arguments of the gradebook standard screen (a term string, a Standard
 * and a Student) and turns them to and from a Bundle or a SavedStateHandle. The writers store each
 * value under the keys "selectedTerm", "standard" and "student", and the companion readers look up
 * the same keys, so a key renamed on one side must also be renamed on the other. Reading checks
 * the keys in that order and stops at the first missing or null value with an
 * IllegalArgumentException. Standard and Student are stored as Parcelable if their class
 * implements it, otherwise as Serializable, and otherwise the call throws
 * UnsupportedOperationException.
 */
package com.renbera.modules.factsfamily.gradebook.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.gradebook.Standard
import java.io.Serializable

/**
 * All three properties are non-null, so any instance built here already passes the checks that the
 * readers enforce.
 */
data class GradebookStandardFragmentArgs(
  val selectedTerm: String,
  val standard: Standard,
  val student: Student
) : NavArgs {
  /**
   * The suppressed warning covers the casts below. Whether each cast succeeds depends on the
   * runtime class check just before it, not on anything the compiler can prove.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedTerm", this.selectedTerm)
    // The branch is chosen from the declared class, not from the instance, so a class that
    // implements both interfaces is always written as Parcelable. Enum types reach the
    // Serializable branch, because every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(Standard::class.java)) {
      result.putParcelable("standard", this.standard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Standard::class.java)) {
      result.putSerializable("standard", this.standard as Serializable)
    } else {
      throw UnsupportedOperationException(Standard::class.java.name +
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
   * Writes the same keys as toBundle, so fromSavedStateHandle can rebuild the same object, and the
   * same type rules and exceptions apply.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedTerm", this.selectedTerm)
    if (Parcelable::class.java.isAssignableFrom(Standard::class.java)) {
      result.set("standard", this.standard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Standard::class.java)) {
      result.set("standard", this.standard as Serializable)
    } else {
      throw UnsupportedOperationException(Standard::class.java.name +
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
    public fun fromBundle(bundle: Bundle): GradebookStandardFragmentArgs {
      // The Bundle needs a class loader that can see the app's Standard and Student classes to
      // unmarshal them. Without it, reading those entries can fail with a class-not-found error.
      bundle.classLoader = GradebookStandardFragmentArgs::class.java.classLoader
      // A missing key and a key present with a null value are handled apart. For example, a Bundle
      // holding selectedTerm = null fails with the non-null message, while a Bundle without the
      // key fails with the missing-argument message.
      val __selectedTerm : String?
      if (bundle.containsKey("selectedTerm")) {
        __selectedTerm = bundle.getString("selectedTerm")
        if (__selectedTerm == null) {
          throw IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedTerm\" is missing and does not have an android:defaultValue")
      }
      val __standard : Standard?
      if (bundle.containsKey("standard")) {
        if (Parcelable::class.java.isAssignableFrom(Standard::class.java) ||
            Serializable::class.java.isAssignableFrom(Standard::class.java)) {
          // get returns an untyped value and the cast accepts null, so a null entry falls through
          // to the explicit null check below instead of failing here.
          __standard = bundle.get("standard") as Standard?
        } else {
          throw UnsupportedOperationException(Standard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__standard == null) {
          throw IllegalArgumentException("Argument \"standard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"standard\" is missing and does not have an android:defaultValue")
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
      // This line is reached only when all three values were found and are non-null, which lets
      // the nullable locals be smart-cast to their non-null types.
      return GradebookStandardFragmentArgs(__selectedTerm, __standard, __student)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GradebookStandardFragmentArgs {
      // Unlike fromBundle, this sets no class loader. It reads the stored values by key, with the
      // same order of checks and the same exceptions.
      val __selectedTerm : String?
      if (savedStateHandle.contains("selectedTerm")) {
        __selectedTerm = savedStateHandle["selectedTerm"]
        if (__selectedTerm == null) {
          throw IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedTerm\" is missing and does not have an android:defaultValue")
      }
      val __standard : Standard?
      if (savedStateHandle.contains("standard")) {
        if (Parcelable::class.java.isAssignableFrom(Standard::class.java) ||
            Serializable::class.java.isAssignableFrom(Standard::class.java)) {
          // The stored value is returned with its type inferred from __standard, so a null entry
          // reaches the null check just below.
          __standard = savedStateHandle["standard"]
        } else {
          throw UnsupportedOperationException(Standard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__standard == null) {
          throw IllegalArgumentException("Argument \"standard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"standard\" is missing and does not have an android:defaultValue")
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
      return GradebookStandardFragmentArgs(__selectedTerm, __standard, __student)
    }
  }
}
