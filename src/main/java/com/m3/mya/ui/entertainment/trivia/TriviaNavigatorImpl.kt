/*
 * Implements TriviaNavigator on the NavController of the activity's trivia nav host. Most methods
 * hand a directions object to navigateSafely. showCompletion(false) pops the back stack instead.
 * closeScreen finishes the activity, and openRoulette starts RouletteActivity. The given Context
 * must be a ComponentActivity that contains TriviaActionIds.navHostFragment.
 */
package com.m3.mya.ui.entertainment.trivia

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import app.extensions.navigateSafely
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.TriviaContent
import com.m3.mya.domain.model.TriviaPlayResponse
import com.m3.mya.domain.model.TriviaQuestion
import com.m3.mya.ui.entertainment.roulette.RouletteActivity

/**
 * [TriviaNavigator] の実装。NavController 経由で画面遷移を行う。
 */
class TriviaNavigatorImpl(
    private val context: Context,
) : TriviaNavigator {
    /**
     * The cast runs at construction. Any Context that is not a ComponentActivity throws
     * ClassCastException here.
     */
    private val activity = context as ComponentActivity

    /**
     * The lookup is lazy, so this object can be built before the activity's content view exists.
     * The NavController is resolved on the first navigation.
     */
    private val navController by lazy {
        androidx.navigation.Navigation.findNavController(activity, TriviaActionIds.navHostFragment)
    }

    override fun openQuestion(
        questionId: String,
        trivia: Entertainment.Content.Trivia,
        question: TriviaQuestion,
    ) {
        navController.navigateSafely(
            TriviaTopFragmentDirections.actionTriviaTopToGame(questionId, trivia, question),
        )
    }

    override fun openIntro() {
        navController.navigateSafely(TriviaHistoryFragmentDirections.actionToTriviaHistory())
    }

    override fun openQuestionEnd() {
        navController.navigateSafely(TriviaTopFragmentDirections.actionUp())
    }

    override fun openGame(triviaContent: TriviaContent) {
        // The second argument of the history-to-detail action is always passed as null.
        navController.navigateSafely(TriviaHistoryDirections.actionTriviaHistoryToDetail(triviaContent, null))
    }

    override fun openResult(
        questionId: String,
        trivia: Entertainment.Content.Trivia,
        question: TriviaQuestion,
        playResponse: TriviaPlayResponse,
    ) {
        navController.navigateSafely(
            TriviaResultNavDirections.actionTriviaGameToResult(
                questionId,
                trivia,
                question,
                playResponse,
            ),
        )
    }

    override fun navigateToTopAndPopup() {
        // This issues the same directions as returnToTopAndPopup, with fromDetailPage left false.
        navController.navigateSafely(TriviaNavDirections.actionToTopAndPopupToTop())
    }

    override fun navigateToTopFromDetail() {
        // This is the only caller that sets fromDetailPage to true.
        navController.navigateSafely(TriviaNavDirections.actionToTopAndPopupToTop(true))
    }

    override fun returnToTopAndPopup() {
        navController.navigateSafely(TriviaNavDirections.actionToTopAndPopupToTop())
    }

    override fun navigateToTop() {
        navController.navigateSafely(TriviaNavDirections.actionToTop())
    }

    override fun showCompletion(isSuccess: Boolean) {
        if (isSuccess) {
            // On success, this navigates to the completion destination via the game directions.
            navController.navigateSafely(TriviaGameDirections.toAction())
        } else {
            // 指定画面までバックスタックを戻す
            navController.popBackStack(TriviaActionIds.popBackStackDestination, false)
        }
    }

    override fun openActivityPoints(
        entryPoint: ActivityPoint,
        playPoint: ActivityPoint,
    ) {
        // These two values arrive in TriviaAcquisitionFragment as args.entryPoint and
        // args.playPoint.
        navController.navigateSafely(
            ActionTriviaResultToAcquisition.create(entryPoint, playPoint),
        )
    }

    override fun closeScreen() {
        // Finishing the host activity ends the whole trivia flow, whatever back stack remains.
        activity.finish()
    }

    override fun openRoulette() {
        // The trivia activity is not finished, so it stays beneath the roulette screen and is
        // returned to on back.
        activity.startActivity(Intent(activity, RouletteActivity::class.java))
    }
}
