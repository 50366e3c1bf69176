/*
 * Builds the navigation step from the game screen to the result screen. It packs the play result
 * into a new Bundle under "playResult", the key that RouletteResultFragmentArgs.fromBundle reads
 * back.
 */
package com.m3.mya.ui.entertainment.roulette

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.m3.mya.domain.model.PlayRouletteResult
import java.io.Serializable

/**
 * The private constructor leaves create as the only way to obtain these directions.
 */
public class RouletteGameToResultAction private constructor() {
  public companion object {
    public fun create(playResult: PlayRouletteResult): NavDirections = ActionRouletteGameToResult(playResult)
  }

  private data class ActionRouletteGameToResult(
    public val playResult: PlayRouletteResult
  ) : NavDirections {
    public override val actionId: Int = RouletteIds.actionRouletteGameToResult

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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
