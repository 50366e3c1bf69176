/*
 * Provides toAction(), a NavDirections that carries TriviaActionIds.toAction and no arguments; the
 * private constructor allows no instances.
 */
package com.m3.mya.ui.entertainment.trivia

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class TriviaGameDirections private constructor() {
    companion object {
        public fun toAction(): NavDirections = ActionOnlyNavDirections(TriviaActionIds.toAction)
    }
}
