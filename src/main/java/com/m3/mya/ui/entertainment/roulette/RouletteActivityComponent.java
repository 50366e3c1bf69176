/*
 * Declares the method Hilt_RouletteActivity calls on its component to inject a RouletteActivity.
 */
package com.m3.mya.ui.entertainment.roulette;

public interface RouletteActivityComponent {

    void inject(RouletteActivity injectedActivity);
}
