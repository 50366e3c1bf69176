/*
 * The single method through which a component injects a TriviaAcquisitionFragment's fields.
 */
package com.m3.mya.ui.entertainment.trivia;

public interface TriviaAcquisitionFragment_GeneratedInjector {
  void injectTriviaAcquisitionFragment(TriviaAcquisitionFragment triviaAcquisitionFragment);
}
