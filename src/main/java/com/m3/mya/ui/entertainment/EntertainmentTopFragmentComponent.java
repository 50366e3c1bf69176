package com.m3.mya.ui.entertainment;

/**
 * EntertainmentTopFragmentComponent
 * <BR>
 * EntertainmentTopFragmentへのInjectを行うインターフェース
 *
 */
public interface EntertainmentTopFragmentComponent {
  /**
   * EntertainmentTopFragmentにInjectする
   *
   * @param fragment EntertainmentTopFragment
   */
  void injectEntertainmentTopFragment(EntertainmentTopFragment fragment);
}
