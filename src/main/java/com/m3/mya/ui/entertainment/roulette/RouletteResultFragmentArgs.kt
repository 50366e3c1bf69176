/*
 * Rebuilds the result screen's single required play result from a navigation Bundle. It throws
 * when the key is missing, holds null, or the type cannot be stored in a Bundle.
 */
package com.m3.mya.ui.entertainment.roulette

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.m3.mya.domain.model.PlayRouletteResult
import java.io.Serializable

data class RouletteResultFragmentArgs(
  val playResult: PlayRouletteResult
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RouletteResultFragmentArgs {
      // The class loader is set first so the bundle can unmarshal the app's own result class.
      bundle.classLoader = RouletteResultFragmentArgs::class.java.classLoader
      val __playResult : PlayRouletteResult?
      if (bundle.containsKey("playResult")) {
        // Either interface is enough here because the untyped get reads both kinds, matching how
        // RouletteGameToResultAction writes the value.
        if (Parcelable::class.java.isAssignableFrom(PlayRouletteResult::class.java) ||
            Serializable::class.java.isAssignableFrom(PlayRouletteResult::class.java)) {
          __playResult = bundle.get("playResult") as PlayRouletteResult?
        } else {
          throw UnsupportedOperationException(PlayRouletteResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present but null value is rejected separately from a missing key.
        if (__playResult == null) {
          throw IllegalArgumentException("Argument \"playResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playResult\" is missing and does not have an android:defaultValue")
      }
      return RouletteResultFragmentArgs(__playResult)
    }
  }
}
