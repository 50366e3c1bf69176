/*
 * Turns a stream of one-shot roulette events into screen effects while the lifecycle owner is at
 * least started: opening the game or acquisition screen, showing the rule dialog, or closing the
 * screen, optionally after an in-app review. Each event is handled once, because consumed events
 * are filtered out and every collected event is marked consumed after its branch runs.
 */
package com.m3.mya.ui.entertainment.roulette

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui4.Event
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

fun Flow<Event<RouletteEvent>>.setupEffect(
    activity: Activity,
    navigator: RouletteNavigator,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    reviewManager: ReviewManager = ReviewManagerFactory.create(activity),
) {
    // Collection lives in the owner's lifecycleScope, and flowWithLifecycle pauses it below
    // STARTED and resumes it on return, so an event delivered again after a resume is skipped by
    // the consumed check.
    lifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            // Skip events that were already handled
            .filter { !it.isConsumed }
            .collect { event ->
                when (val effect = event.getValue()) {
                    is RouletteEvent.Acquisition -> navigator.navigateToAcquisition(effect.playResult)
                    is RouletteEvent.Close -> {
                        if (effect.isRequestInAppReview.not()) {
                            navigator.close()
                        } else {
                            // The review path closes the screen in every case: after the review
                            // flow completes, whether it succeeded or failed, or straight away
                            // when the review request itself fails.
                            val reviewFlow = reviewManager.requestReviewFlow()
                            reviewFlow.addOnCompleteListener { request ->
                                if (request.isSuccessful) {
                                    val flow = reviewManager.launchReviewFlow(activity, request.result)
                                    flow.addOnCompleteListener { navigator.close() }
                                } else {
                                    navigator.close()
                                }
                            }
                        }
                    }
                    is RouletteEvent.PlayRoulette -> navigator.navigateToGame(effect.roulette, effect.id)
                    // Rule is matched as a single object, not by type; any event type not listed
                    // falls to else and is only marked consumed.
                    RouletteEvent.Rule -> RouletteRuleDialogFragment.newInstance().show(fragmentManager, null)
                    else -> Unit
                }
                // This runs as soon as the branch returns, so for the review path the event is
                // already consumed before the asynchronous close happens.
                event.setConsumed(true)
            }
    }
}
