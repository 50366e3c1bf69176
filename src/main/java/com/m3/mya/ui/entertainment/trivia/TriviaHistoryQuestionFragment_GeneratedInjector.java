/*
 * The single method through which a component injects a TriviaHistoryQuestionFragment's fields.
 */
package com.m3.mya.ui.entertainment.trivia;

public interface TriviaHistoryQuestionFragment_GeneratedInjector {
  void injectTriviaHistoryQuestionFragment(TriviaHistoryQuestionFragment triviaHistoryQuestionFragment);
}
