/*
 * Carries an article's four detail strings, title, content, date and url, through navigation,
 * converting them to and from a Bundle or a SavedStateHandle.
 */
package com.renbera.modules.rss.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Every argument is nullable, but each key must be present.
 */
data class RSSDetailFragmentArgs(
  val title: String?,
  val content: String?,
  val date: String?,
  val url: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("content", this.content)
    result.putString("date", this.date)
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("content", this.content)
    result.set("date", this.date)
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RSSDetailFragmentArgs {
      // Lets the Bundle load its values with this class's loader before any key is read.
      bundle.setClassLoader(RSSDetailFragmentArgs::class.java.classLoader)
      // Keys are read in constructor order, so values[0] to values[3] map to title, content, date
      // and url. The first missing key throws, while a present key that holds null gives a null
      // field.
      val values = listOf("title", "content", "date", "url").map {
        if (!bundle.containsKey(it)) {
          throw IllegalArgumentException("Required argument \"$it\" is missing and does not have an android:defaultValue")
        }
        bundle.getString(it)
      }
      return RSSDetailFragmentArgs(values[0], values[1], values[2], values[3])
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RSSDetailFragmentArgs {
      // Follows the same key order and rules as fromBundle: a missing key throws, and a stored
      // null is accepted.
      val values = listOf("title", "content", "date", "url").map {
        if (!savedStateHandle.contains(it)) {
          throw IllegalArgumentException("Required argument \"$it\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<String?>(it)
      }
      return RSSDetailFragmentArgs(values[0], values[1], values[2], values[3])
    }
  }
}
