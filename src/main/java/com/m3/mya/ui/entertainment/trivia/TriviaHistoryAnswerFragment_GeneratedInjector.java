/*
 * The single method through which a component injects a TriviaHistoryAnswerFragment's fields.
 */
package com.m3.mya.ui.entertainment.trivia;

public interface TriviaHistoryAnswerFragment_GeneratedInjector {
  void injectTriviaHistoryAnswerFragment(TriviaHistoryAnswerFragment triviaHistoryAnswerFragment);
}
