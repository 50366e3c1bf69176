/*
 * Rebuilds the game screen's two required arguments, a roulette content object and a content id,
 * from a navigation Bundle. It throws as soon as either key is missing or holds null.
 */
package com.m3.mya.ui.entertainment.roulette

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.m3.mya.domain.model.Entertainment
import java.io.Serializable

data class RouletteGameFragmentArgs(
  val roulette: Entertainment.Content.Roulette,
  val contentId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RouletteGameFragmentArgs {
      // The class loader is set before reading so the bundle can unmarshal the app's own model
      // class.
      bundle.classLoader = RouletteGameFragmentArgs::class.java.classLoader
      val __roulette : Entertainment.Content.Roulette?
      if (bundle.containsKey("roulette")) {
        // The type check only decides whether the read is allowed; the value is then fetched with
        // the untyped get and cast to the roulette type.
        if (Parcelable::class.java.isAssignableFrom(Entertainment.Content.Roulette::class.java) ||
            Serializable::class.java.isAssignableFrom(Entertainment.Content.Roulette::class.java)) {
          __roulette = bundle.get("roulette") as Entertainment.Content.Roulette?
        } else {
          throw UnsupportedOperationException(Entertainment.Content.Roulette::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected just like a missing key, only with a
        // different message.
        if (__roulette == null) {
          throw IllegalArgumentException("Argument \"roulette\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roulette\" is missing and does not have an android:defaultValue")
      }
      val __contentId : String?
      if (bundle.containsKey("contentId")) {
        // Bundle.getString also returns null when the stored value is not a String, so a wrongly
        // typed value fails here as null.
        __contentId = bundle.getString("contentId")
        if (__contentId == null) {
          throw IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue")
      }
      return RouletteGameFragmentArgs(__roulette, __contentId)
    }
  }
}
