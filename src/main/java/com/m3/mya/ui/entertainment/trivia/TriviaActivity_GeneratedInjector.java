/*
 * TriviaBaseActivity casts its component to this type to inject the activity once.
 */
package com.m3.mya.ui.entertainment.trivia;

public interface TriviaActivity_GeneratedInjector {
  void injectTriviaActivity(TriviaActivity triviaActivity);
}
