/*
 * Builds the navigation step from the result screen to the acquisition screen, carrying the same
 * play result under the "playResult" key.
 */
package com.m3.mya.ui.entertainment.roulette

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.m3.mya.domain.model.PlayRouletteResult
import java.io.Serializable

public class RouletteResultToAcquisitionAction private constructor() {
  public companion object {
    /**
     * Callers get only the NavDirections interface; the concrete class stays private.
     */
    public fun create(playResult: PlayRouletteResult): NavDirections = ActionRouletteResultToAcquisition(playResult)
  }

  private data class ActionRouletteResultToAcquisition(
    public val playResult: PlayRouletteResult
  ) : NavDirections {
    /**
     * This is the action id that navigateSafely hands to the NavController to resolve the
     * destination.
     */
    public override val actionId: Int = RouletteIds.actionRouletteResultToAcquisition

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      // A new Bundle is made on each access; the value is written as Parcelable first, then as
      // Serializable, and otherwise this throws.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PlayRouletteResult::class.java)) {
        result.putParcelable("playResult", this.playResult as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PlayRouletteResult::class.java)) {
        result.putSerializable("playResult", this.playResult as Serializable)
      } else {
        throw UnsupportedOperationException(PlayRouletteResult::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
