/*
 * The single method through which a component injects a TriviaGameFragment's fields.
 */
package com.m3.mya.ui.entertainment.trivia;

public interface TriviaGameFragment_GeneratedInjector {
  void injectTriviaGameFragment(TriviaGameFragment triviaGameFragment);
}
