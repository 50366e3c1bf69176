/*
 * Navigation directions for moving from the roulette top screen to the game screen, carrying a
 * roulette content and its content id. The companion factory builds a private action whose
 * arguments bundle is rebuilt on every read and whose equality depends on both values.
 */
package com.m3.mya.ui.entertainment.roulette

import android.os.Bundle
import android.os.Parcelable
import com.m3.mya.domain.model.Entertainment.Content
import java.io.Serializable
import androidx.navigation.NavDirections as m_2

class RouletteTopToGameDirections private constructor() {
  private class ActionRouletteTopToGame(
    private val roulette: Content.Roulette,
    private val contentId: String,
  ) : m_2 {
    override val actionId: Int = R.id.action_rouletteTop_to_game

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable; a type implementing neither throws on every read of arguments.
      if (Parcelable::class.java.isAssignableFrom(Content.Roulette::class.java)) {
        result.putParcelable("roulette", Parcelable::class.java.cast(roulette))
      } else if (Serializable::class.java.isAssignableFrom(Content.Roulette::class.java)) {
        result.putSerializable("roulette", Serializable::class.java.cast(roulette))
      } else {
        throw UnsupportedOperationException(Content.Roulette::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("contentId", this.contentId)
      return result
    }


    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionRouletteTopToGame
      if (roulette != other.roulette) return false
      if (contentId != other.contentId) return false

      return true
    }

    /**
     * Uses the standard 31-multiplier combination, which stays consistent with equals over both
     * fields.
     */
    override fun hashCode(): Int {
      var result = roulette.hashCode()
      result = 31 * result + contentId.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionRouletteTopToGame(roulette=$roulette, contentId=$contentId)"
    }
  }

  companion object {
    /**
     * Returns the NavDirections interface type, so callers never see the private action class.
     */
    fun actionRouletteTopToGame(roulette: Content.Roulette, contentId: String): m_2 =
        ActionRouletteTopToGame(roulette, contentId)
  }
}
