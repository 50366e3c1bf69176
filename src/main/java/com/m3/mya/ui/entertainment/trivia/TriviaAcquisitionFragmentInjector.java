/*
 * Static setters that each store one injected navigator into a TriviaAcquisitionFragment field.
 * injectWebLauncher is the one that fills commonNavigator.
 */
package com.m3.mya.ui.entertainment.trivia;

import app.ui2.Navigator;

public final class TriviaAcquisitionFragmentInjector {
  public static void injectTriviaNavigator(TriviaAcquisitionFragment instance, TriviaNavigator triviaNavigator) {
    instance.triviaNavigator = triviaNavigator;
  }

  public static void injectWebLauncher(TriviaAcquisitionFragment instance, Navigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }
}
