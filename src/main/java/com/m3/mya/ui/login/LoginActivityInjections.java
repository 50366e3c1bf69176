package com.m3.mya.ui.login;

import app.eop.service.EopService;
import storage.PreferenceStorage;

/**
 * Each method writes one LoginActivity field directly. Those fields must stay visible within this
 * package.
 */
public final class LoginActivityInjections {
    /**
     * @param instance target instance
     * @param service injected value
     */
    public static void injectEopService(LoginActivity instance, EopService service) {
        // Replaces any earlier value of eopService without checking it.
        instance.eopService = service;
    }

    /**
     * @param instance target instance
     * @param navigator injected value
     */
    public static void injectLoginNavigator(LoginActivity instance, LoginNavigator navigator) {
        instance.loginNavigator = navigator;
    }

    /**
     * @param instance target instance
     * @param value injected value
     */
    public static void injectPreferenceStorage(LoginActivity instance, PreferenceStorage value) {
        instance.preferenceStorage = value;
    }
}
