/*
 * A closed set of navigation requests for the trivia history flow. Each subtype needs a matching
 * branch in the when inside setupEffect.
 */
package com.m3.mya.ui.entertainment.trivia

import com.m3.mya.domain.model.TriviaContent

sealed class TriviaHistoryEvent {
    data class DetailToHistory(val fromDeepLink: Boolean) : TriviaHistoryEvent()
    data object QuestionToAnswer : TriviaHistoryEvent()
    data class HistoryDetail(val triviaContent: TriviaContent) : TriviaHistoryEvent()
    data object DetailToTop : TriviaHistoryEvent()
}
