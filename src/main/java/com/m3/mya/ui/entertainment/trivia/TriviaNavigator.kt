/*
 * Declares every screen transition of the trivia flow, so screens and effects never touch the
 * NavController directly. TriviaAcquisitionFragment receives it by injection and passes it to the
 * view model's event-flow setup. Most methods map to a single navigation action. closeScreen and
 * openRoulette act on the activity instead.
 */
package com.m3.mya.ui.entertainment.trivia

import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.TriviaContent
import com.m3.mya.domain.model.TriviaPlayResponse
import com.m3.mya.domain.model.TriviaQuestion

/**
 * クイズ関連の画面遷移。実装は [TriviaNavigatorImpl]。
 */
interface TriviaNavigator {
    /** ポイント取得画面へ遷移する。 */
    fun openActivityPoints(entryPoint: ActivityPoint, playPoint: ActivityPoint)

    /** クイズトップへ遷移する。 */
    fun navigateToTop()

    /**
     * In TriviaNavigatorImpl this uses the popup-to-top action with fromDetailPage set to true.
     */
    fun navigateToTopFromDetail()

    /**
     * In TriviaNavigatorImpl this goes from the top screen to the game, passing all three values
     * as arguments.
     */
    fun openQuestion(questionId: String, trivia: Entertainment.Content.Trivia, question: TriviaQuestion)

    /**
     * In TriviaNavigatorImpl this runs the top screen's actionUp direction.
     */
    fun openQuestionEnd()

    /**
     * In TriviaNavigatorImpl this navigates to the trivia history screen.
     */
    fun openIntro()

    /** クイズ詳細（ゲーム）へ遷移する。 */
    fun openGame(triviaContent: TriviaContent)

    /** クイズ結果へ遷移する。 */
    fun openResult(
        questionId: String,
        trivia: Entertainment.Content.Trivia,
        question: TriviaQuestion,
        playResponse: TriviaPlayResponse,
    )

    /** クイズトップへ遷移し、バックスタックをトップまで戻す。 */
    fun navigateToTopAndPopup()

    /** クイズトップへ遷移し、バックスタックをトップまで戻す。 */
    fun returnToTopAndPopup()

    /** true なら完了画面へ遷移し、false なら指定画面までバックスタックを戻す。 */
    fun showCompletion(isSuccess: Boolean)

    /** Activity を終了する。 */
    fun closeScreen()

    /** ルーレット画面を別 Activity で開く。 */
    fun openRoulette()
}
