/*
 * Supplies the navigation action to the trivia history screen. It carries only the action id and
 * an empty argument Bundle.
 */
package com.m3.mya.ui.entertainment.trivia

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class TriviaHistoryFragmentDirections {
    companion object {
        fun actionToTriviaHistory(): NavDirections = ActionOnlyNavDirections(TriviaActionIds.actionToTriviaHistory)
    }
}
