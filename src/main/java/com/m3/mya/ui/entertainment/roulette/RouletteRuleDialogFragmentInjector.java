package com.m3.mya.ui.entertainment.roulette;

import app.eop.service.EopService;

/**
 * RouletteRuleDialogFragmentInjector
 * <BR>
 * RouletteRuleDialogFragmentのフィールドを設定する。
 *
 */
public final class RouletteRuleDialogFragmentInjector {

  /**
   * eopServiceを設定する
   *
   * @param fragment Fragment
   * @param eopService EopService
   */
  public static void injectEopService(RouletteRuleDialogFragment fragment, EopService eopService) {
    // Writes eopService directly, so the field must be visible in this package. Null is stored as
    // is.
    fragment.eopService = eopService;
  }
}
