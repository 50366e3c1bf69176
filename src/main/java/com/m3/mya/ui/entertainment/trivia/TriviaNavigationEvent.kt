/*
 * Lists every navigation request the trivia screens can raise as a closed set, so a `when` over it
 * can be exhaustive. Objects carry no data, while data classes carry what the destination needs.
 */
package com.m3.mya.ui.entertainment.trivia

import android.net.Uri
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.MyaGaldaBex
import com.m3.mya.domain.model.TriviaPlayResponse
import com.m3.mya.domain.model.TriviaQuestion

sealed class TriviaNavigationEvent {

    /**
     * trivia is nullable, so this event can be raised before any trivia is loaded.
     */
    data class Rule(
        val trivia: Entertainment.Content.Trivia?,
    ) : TriviaNavigationEvent()

    data object TopToHistory : TriviaNavigationEvent()

    data object HistoryToTop : TriviaNavigationEvent()

    /**
     * The same two ActivityPoint values are what TriviaAcquisitionFragmentArgs requires, and both
     * must be non-null.
     */
    data class Acquisition(
        val entryPoint: ActivityPoint,
        val playPoint: ActivityPoint,
    ) : TriviaNavigationEvent()

    data object AcquisitionToTop : TriviaNavigationEvent()

    data class Link(
        val url: Uri,
    ) : TriviaNavigationEvent()

    /**
     * requestKey is passed along with the modal data so the result can be matched to this request.
     */
    data class ShowGaldaBexModal(
        val myaGaldaBex: MyaGaldaBex,
        val requestKey: String,
    ) : TriviaNavigationEvent()

    data class StartGame(
        val questionId: String,
        val trivia: Entertainment.Content.Trivia,
        val question: TriviaQuestion,
    ) : TriviaNavigationEvent()

    /**
     * Carries the StartGame data plus the play response.
     */
    data class GameResult(
        val questionId: String,
        val trivia: Entertainment.Content.Trivia,
        val question: TriviaQuestion,
        val playResponse: TriviaPlayResponse,
    ) : TriviaNavigationEvent()

    data object Finish : TriviaNavigationEvent()

    data object DelayedFinish : TriviaNavigationEvent()

    data object BackToTop : TriviaNavigationEvent()

    data object BonusRoulette : TriviaNavigationEvent()
}
