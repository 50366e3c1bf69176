/*
 * The navigation contract for the roulette flow, called from setupEffect and implemented by
 * RouletteNavigatorImpl.
 */
package com.m3.mya.ui.entertainment.roulette

import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.PlayRouletteResult

interface RouletteNavigator {
  fun navigateToGame(roulette: Entertainment.Content.Roulette, id: String)
  fun navigateToResult(playResult: PlayRouletteResult)
  fun navigateToAcquisition(playResult: PlayRouletteResult)
  fun close()
}
