/*
 * Turns a stream of one-shot trivia navigation events into UI actions. Dialogs are shown through
 * the given FragmentManager, screen changes go to TriviaNavigator, and links go to the common
 * Navigator. Collection runs in the owner's lifecycleScope and is gated by flowWithLifecycle at
 * STARTED, so events are handled only while the screen is at least started. An event that is
 * already consumed is skipped, and every handled event is marked consumed after its branch runs,
 * so an event the flow replays is acted on once.
 */
package com.m3.mya.ui.entertainment.trivia

import kotlinx.coroutines.flow.Flow as B_2
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.m3.mya.ui.components.fragment.GaldaBexDialogFragment
import app.ui4.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.ui2.Navigator

/**
 * Trivia の Effect を記述
 */
fun B_2<Event<TriviaNavigationEvent>>.setupEffect(
    commonNavigator: Navigator,
    triviaNavigator: TriviaNavigator,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager
) {
    // The coroutine lives in lifecycleScope, so it is cancelled when the owner is destroyed. Each
    // call to setupEffect launches one more collector.
    lifecycleOwner.lifecycleScope.launch {
        this@setupEffect.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            // 未処理のイベントのみ流す
            .filter { !it.isConsumed }
            .collect { event ->
                when (val navigationEvent = event.getValue()) {
                    is TriviaNavigationEvent.Rule -> {
                        // A Rule event with null trivia shows no dialog, but it is still marked
                        // consumed after the when.
                        navigationEvent.trivia?.let {
                            TriviaRuleDialogFragment.newInstance(trivia = it).show(fragmentManager, null)
                        }
                    }
                    is TriviaNavigationEvent.ShowGaldaBexModal -> {
                        GaldaBexDialogFragment.newInstance(
                            galdaBex = navigationEvent.myaGaldaBex,
                            requestKey = navigationEvent.requestKey
                        ).show(fragmentManager, null)
                    }
                    is TriviaNavigationEvent.StartGame -> {
                        triviaNavigator.openQuestion(
                            navigationEvent.questionId,
                            navigationEvent.trivia,
                            navigationEvent.question
                        )
                    }
                    is TriviaNavigationEvent.GameResult -> {
                        triviaNavigator.openResult(
                            navigationEvent.questionId,
                            navigationEvent.trivia,
                            navigationEvent.question,
                            navigationEvent.playResponse
                        )
                    }
                    TriviaNavigationEvent.Finish -> {
                        triviaNavigator.closeScreen()
                    }
                    TriviaNavigationEvent.DelayedFinish -> {
                        // delay suspends this collector for 2000 ms before closing, so any event
                        // queued behind DelayedFinish is handled only after the wait ends.
                        delay(2000)
                        triviaNavigator.closeScreen()
                    }
                    TriviaNavigationEvent.BackToTop -> {
                        triviaNavigator.navigateToTop()
                    }
                    TriviaNavigationEvent.TopToHistory -> {
                        triviaNavigator.openQuestionEnd()
                    }
                    TriviaNavigationEvent.AcquisitionToTop -> {
                        triviaNavigator.returnToTopAndPopup()
                    }
                    TriviaNavigationEvent.HistoryToTop -> {
                        triviaNavigator.navigateToTopAndPopup()
                    }
                    is TriviaNavigationEvent.Acquisition -> {
                        triviaNavigator.openActivityPoints(
                            entryPoint = navigationEvent.entryPoint,
                            playPoint = navigationEvent.playPoint
                        )
                    }
                    is TriviaNavigationEvent.Link -> {
                        commonNavigator.openUrl(navigationEvent.url.toString())
                    }
                    // The event is marked consumed only after its branch returns. If a navigator
                    // call throws, the event stays unconsumed and the exception ends this
                    // collector.
                    TriviaNavigationEvent.BonusRoulette -> triviaNavigator.openRoulette()
                }
                // 処理済みにする
                event.setConsumed(true)
            }
    }
}
