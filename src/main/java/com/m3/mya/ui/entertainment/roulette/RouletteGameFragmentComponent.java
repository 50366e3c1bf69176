/*
 * Declares the one method that injects a RouletteGameFragment's fields.
 */
package com.m3.mya.ui.entertainment.roulette;

public interface RouletteGameFragmentComponent {
    void inject(RouletteGameFragment injectedFragment);
}
