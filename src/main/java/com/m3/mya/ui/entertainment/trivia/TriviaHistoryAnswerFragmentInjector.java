/*
 * Static setter that stores the given TriviaNavigator in a TriviaHistoryAnswerFragment's
 * triviaNavigator field.
 */
package com.m3.mya.ui.entertainment.trivia;

public final class TriviaHistoryAnswerFragmentInjector {
  public static void injectTriviaNavigator(TriviaHistoryAnswerFragment instance, TriviaNavigator triviaNavigator) {
    instance.triviaNavigator = triviaNavigator;
  }
}
