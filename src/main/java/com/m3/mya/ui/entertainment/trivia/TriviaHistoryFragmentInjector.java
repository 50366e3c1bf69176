/*
 * Static helpers that each write one dependency directly into a TriviaHistoryFragment field,
 * either commonNavigator or triviaNavigator.
 */
package com.m3.mya.ui.entertainment.trivia;

import app.ui2.Navigator;

public final class TriviaHistoryFragmentInjector {

    /**
     * Does the actual field injection.
     */
    public static void injectWebLauncher(TriviaHistoryFragment fragment, Navigator commonNavigator) {
        fragment.commonNavigator = commonNavigator;
    }

    /**
     * Assigns the value as given, with no null check.
     */
    public static void injectTriviaNavigator(TriviaHistoryFragment fragment, TriviaNavigator navigator) {
        fragment.triviaNavigator = navigator;
    }

}
