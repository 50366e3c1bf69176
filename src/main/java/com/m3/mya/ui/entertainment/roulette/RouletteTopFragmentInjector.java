package com.m3.mya.ui.entertainment.roulette;

/**
 * RouletteTopFragmentInjector
 * <BR>
 * RouletteTopFragmentのnavigatorを設定する。
 *
 */
public final class RouletteTopFragmentInjector {

  /**
   * navigatorを設定する
   *
   * @param fragment RouletteTopFragment
   * @param navigator RouletteNavigator
   */
  public static void injectRouletteNavigator(RouletteTopFragment fragment, RouletteNavigator navigator) {
    // Direct field write; calling it again replaces the navigator already set.
    fragment.navigator = navigator;
  }
}
