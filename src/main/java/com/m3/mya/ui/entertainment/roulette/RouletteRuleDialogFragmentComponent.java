/*
 * Declares the one method that injects a RouletteRuleDialogFragment's fields.
 */
package com.m3.mya.ui.entertainment.roulette;

public interface RouletteRuleDialogFragmentComponent {

    void inject(RouletteRuleDialogFragment injectedDialogFragment);
}
