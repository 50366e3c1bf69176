package com.m3.mya.ui.login;

import storage.PreferenceStorage;

/**
 * Each method assigns one LoginFragment field directly. Those fields must stay visible within this
 * package.
 */
public final class LoginFragmentInjections {
    /**
     * @param fragment       target fragment
     * @param navigatorValue injected value
     */
    public static void injectLinkMovementMethod(LoginFragment fragment, LoginUrlNavigator navigatorValue) {
        // The field named linkMovementMethod receives a LoginUrlNavigator, so its declared type
        // must accept one.
        fragment.linkMovementMethod = navigatorValue;
    }

    /**
     * @param fragment       target fragment
     * @param loginNavigator injected value
     */
    public static void injectLoginNavigator(LoginFragment fragment, LoginNavigator loginNavigator) {
        fragment.loginNavigator = loginNavigator;
    }

    /**
     * @param fragment     target fragment
     * @param preferenceStorage     injected value
     */
    public static void injectPreferenceStorage(LoginFragment fragment, PreferenceStorage preferenceStorage) {
        fragment.preferenceStorage = preferenceStorage;
    }
}
