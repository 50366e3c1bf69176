/*
 * Static setter that places the given EopService into a TriviaRuleDialogFragment's eopService
 * field.
 */
package com.m3.mya.ui.entertainment.trivia;

import app.eop.service.EopService;

public final class TriviaRuleDialogFragmentInjector {
  public static void injectEopService(TriviaRuleDialogFragment instance, EopService eopService) {
    instance.eopService = eopService;
  }
}
