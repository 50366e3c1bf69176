/*
 * Static setters that each store one injected navigator into a TriviaResultFragment field.
 * injectWebLauncher is the one that fills commonNavigator.
 */
package com.m3.mya.ui.entertainment.trivia;

import app.ui2.Navigator;

public final class TriviaResultFragmentInjector {
  public static void injectTriviaNavigator(TriviaResultFragment instance, TriviaNavigator triviaNavigator) {
    instance.triviaNavigator = triviaNavigator;
  }

  public static void injectWebLauncher(TriviaResultFragment instance, Navigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }
}
