/*
 * Routes one-shot trivia history events to the navigator while the lifecycle owner is at least
 * started.
 */
package com.m3.mya.ui.entertainment.trivia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui4.Event
import kotlinx.coroutines.launch

fun kotlinx.coroutines.flow.Flow<Event<TriviaHistoryEvent>>.setupEffect(
    triviaNavigator: TriviaNavigator,
    lifecycleOwner: LifecycleOwner
) {
    // Collection runs in the owner's lifecycle scope, so it is cancelled when the owner is
    // destroyed. flowWithLifecycle also suspends it below STARTED, so no navigation is attempted
    // from a stopped screen.
    lifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(
            lifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).collect { event ->
            // Events that were already handled are skipped
            if (!event.isConsumed) {
                when (val value =
                    event.getValue()) {
                    is TriviaHistoryEvent.DetailToHistory -> triviaNavigator.showCompletion(value.fromDeepLink)
                    TriviaHistoryEvent.DetailToTop -> triviaNavigator.navigateToTopFromDetail()
                    TriviaHistoryEvent.QuestionToAnswer -> triviaNavigator.openIntro()
                    is TriviaHistoryEvent.HistoryDetail -> triviaNavigator.openGame(value.triviaContent)
                }
                // If the same event object is collected again, for instance when collection
                // restarts after returning to STARTED, this flag makes the check above skip it.
                event.setConsumed(true)
            }
        }
    }
}
