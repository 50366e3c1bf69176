package com.m3.mya.ui.entertainment.roulette;

/**
 * RouletteTopFragmentComponent
 * <BR>
 * RouletteTopFragmentへのInjectを行うインターフェース
 *
 */
public interface RouletteTopFragmentComponent {
  /**
   * RouletteTopFragmentの各フィールドをInjectする。
   *
   * @param fragment RouletteTopFragment
   */
  void injectRouletteTopFragment(RouletteTopFragment fragment);
}
