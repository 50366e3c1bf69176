/*
 * The single method through which a component injects a TriviaResultFragment's fields.
 */
package com.m3.mya.ui.entertainment.trivia;

public interface TriviaResultFragment_GeneratedInjector {
  void injectTriviaResultFragment(TriviaResultFragment triviaResultFragment);
}
