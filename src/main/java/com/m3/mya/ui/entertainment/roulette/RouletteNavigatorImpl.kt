/*
 * Carries out roulette navigation on the activity's NavController: each target is turned into its
 * generated directions and passed to navigateSafely. Closing finishes the whole activity.
 */
package com.m3.mya.ui.entertainment.roulette

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.extensions.navigateSafely
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.PlayRouletteResult

class RouletteNavigatorImpl(private val context: Context) : RouletteNavigator {
  /**
   * The controller is looked up on first navigation, not at construction, so the NAV_HOST view
   * only has to exist by then. A context that is not an Activity throws ClassCastException here
   * and in close.
   */
  private val navController: NavController by lazy {
    Navigation.findNavController(context as Activity, RouletteIds.NAV_HOST)
  }

  override fun navigateToGame(roulette: Entertainment.Content.Roulette, id: String) {
    navController.navigateSafely(RouletteTopToGameDirections.actionRouletteTopToGame(roulette, id))
  }

  override fun navigateToResult(playResult: PlayRouletteResult) {
    navController.navigateSafely(RouletteGameToResultAction.create(playResult))
  }

  override fun navigateToAcquisition(playResult: PlayRouletteResult) {
    navController.navigateSafely(RouletteResultToAcquisitionAction.create(playResult))
  }

  override fun close() {
    (context as Activity).finish()
  }
}
