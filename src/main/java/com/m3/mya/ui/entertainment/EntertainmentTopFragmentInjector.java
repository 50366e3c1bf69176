package com.m3.mya.ui.entertainment;

import app.ui2.Navigator;

/**
 * EntertainmentTopFragmentInjector
 * <BR>
 * EntertainmentTopFragmentのフィールドを設定する。
 *
 */
public final class EntertainmentTopFragmentInjector {
  /**
   * commonNavigatorを設定する
   *
   * @param fragment EntertainmentTopFragment
   * @param commonNavigator 設定するNavigator
   */
  public static void injectWebLauncher(EntertainmentTopFragment fragment, Navigator commonNavigator) {
    // Writes commonNavigator directly. A null argument is stored as is, and a repeat call replaces
    // the earlier value.
    fragment.commonNavigator = commonNavigator;
  }

  /**
   * entertainmentNavigatorを設定する
   *
   * @param fragment EntertainmentTopFragment
   * @param entertainmentNavigator 設定するEntertainmentNavigator
   */
  public static void injectEntertainmentNavigator(EntertainmentTopFragment fragment, EntertainmentNavigator entertainmentNavigator) {
    // Writes entertainmentNavigator directly, with no null check.
    fragment.entertainmentNavigator = entertainmentNavigator;
  }
}
