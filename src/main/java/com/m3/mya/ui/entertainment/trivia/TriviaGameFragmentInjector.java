/*
 * Static setters that write each injected navigator into a lateinit field of TriviaGameFragment.
 * injectWebLauncher is the one that sets commonNavigator.
 */
package com.m3.mya.ui.entertainment.trivia;

import app.ui2.Navigator;

public final class TriviaGameFragmentInjector {
  public static void injectTriviaNavigator(TriviaGameFragment instance, TriviaNavigator triviaNavigator) {
    instance.triviaNavigator = triviaNavigator;
  }

  public static void injectWebLauncher(TriviaGameFragment instance, Navigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }
}
