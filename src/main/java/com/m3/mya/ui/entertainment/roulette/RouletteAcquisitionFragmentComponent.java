/*
 * Declares the single method through which a RouletteAcquisitionFragment's fields are injected.
 */
package com.m3.mya.ui.entertainment.roulette;

public interface RouletteAcquisitionFragmentComponent {
    void inject(RouletteAcquisitionFragment injectedFragment);

}
