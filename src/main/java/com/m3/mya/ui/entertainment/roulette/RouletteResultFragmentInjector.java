/*
 * Static helper that stores the given RouletteNavigator directly in a RouletteResultFragment's
 * navigator field.
 */
package com.m3.mya.ui.entertainment.roulette;

public final class RouletteResultFragmentInjector {

    /**
     * Does the actual field injection.
     */
    public static void injectRouletteNavigator(RouletteResultFragment fragment, RouletteNavigator navigator) {
        fragment.navigator = navigator;
    }

}
