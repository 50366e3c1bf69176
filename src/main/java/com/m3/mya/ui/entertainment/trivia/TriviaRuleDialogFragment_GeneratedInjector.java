/*
 * Hilt_TriviaRuleDialogFragment casts its component to this type to inject the dialog once.
 */
package com.m3.mya.ui.entertainment.trivia;

public interface TriviaRuleDialogFragment_GeneratedInjector {
  void injectTriviaRuleDialogFragment(TriviaRuleDialogFragment triviaRuleDialogFragment);
}
