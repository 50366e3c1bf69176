/*
 * Sealed set of roulette screen events, so a `when` over them can be exhaustive; some carry the
 * roulette content to play, a play result, or a review-request flag.
 */
package com.m3.mya.ui.entertainment.roulette

import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.PlayRouletteResult

sealed class RouletteEvent {
    data object Rule : RouletteEvent()

    data class PlayRoulette(
        val roulette: Entertainment.Content.Roulette,
        val id: String,
    ) : RouletteEvent()

    data class Acquisition(
        val playResult: PlayRouletteResult,
    ) : RouletteEvent()

    data class Close(
        /** レビューダイアログをリクエストするか */
        val isRequestInAppReview: Boolean,
    ) : RouletteEvent()
}
