/*
 * Static setter that stores the given TriviaNavigator in a TriviaHistoryQuestionFragment's
 * triviaNavigator field.
 */
package com.m3.mya.ui.entertainment.trivia;

public final class TriviaHistoryQuestionFragmentInjector {
  public static void injectTriviaNavigator(TriviaHistoryQuestionFragment instance, TriviaNavigator triviaNavigator) {
    instance.triviaNavigator = triviaNavigator;
  }
}
