package com.m3.mya.ui.login;

public final class UsageFragmentInjections {
    /**
     * @param fragment       target fragment
     * @param loginNavigator injected navigator for login screen
     */
    public static void injectLoginNavigator(UsageFragment fragment, LoginNavigator loginNavigator) {
        // This is a direct field write, so loginNavigator must stay visible within this package.
        fragment.loginNavigator = loginNavigator;
    }
}
