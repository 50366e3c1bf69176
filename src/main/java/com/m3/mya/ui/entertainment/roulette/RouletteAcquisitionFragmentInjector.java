/*
 * Static helpers that each write one dependency straight into a RouletteAcquisitionFragment field,
 * either the common Navigator or the RouletteNavigator.
 */
package com.m3.mya.ui.entertainment.roulette;

import app.ui2.Navigator;

public final class RouletteAcquisitionFragmentInjector {

    /**
     * Does the actual field injection.
     */
    public static void injectWebLauncher(RouletteAcquisitionFragment fragment, Navigator commonNavigator) {
        fragment.commonNavigator = commonNavigator;
    }

    /**
     * Stores the value as given, without a null check.
     */
    public static void injectRouletteNavigator(RouletteAcquisitionFragment fragment, RouletteNavigator navigator) {
        fragment.navigator = navigator;
    }

}
