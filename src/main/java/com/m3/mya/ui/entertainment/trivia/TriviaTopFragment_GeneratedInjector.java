/*
 * Hilt_TriviaTopFragment casts its component to this type to inject the fragment once.
 */
package com.m3.mya.ui.entertainment.trivia;

public interface TriviaTopFragment_GeneratedInjector {
  void injectTriviaTopFragment(TriviaTopFragment triviaTopFragment);
}
