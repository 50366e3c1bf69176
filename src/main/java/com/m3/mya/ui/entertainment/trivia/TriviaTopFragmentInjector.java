/*
 * Static setters that write each injected navigator into a TriviaTopFragment field.
 * injectWebLauncher is the one that sets commonNavigator.
 */
package com.m3.mya.ui.entertainment.trivia;

import app.ui2.Navigator;

public final class TriviaTopFragmentInjector {
  public static void injectTriviaNavigator(TriviaTopFragment instance, TriviaNavigator triviaNavigator) {
    instance.triviaNavigator = triviaNavigator;
  }

  public static void injectWebLauncher(TriviaTopFragment instance, Navigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }
}
