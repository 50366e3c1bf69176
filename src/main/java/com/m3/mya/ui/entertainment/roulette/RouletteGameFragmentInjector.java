/*
 * Static helper that stores the given RouletteNavigator straight into a RouletteGameFragment's
 * navigator field.
 */
package com.m3.mya.ui.entertainment.roulette;

public final class RouletteGameFragmentInjector {

    /**
     * Does the actual field injection.
     */
    public static void injectRouletteNavigator(RouletteGameFragment fragment, RouletteNavigator navigator) {
        fragment.navigator = navigator;
    }

}
