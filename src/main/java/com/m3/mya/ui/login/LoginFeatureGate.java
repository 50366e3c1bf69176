/*
 * Login feature switch whose isEnabled returns true every time, without any check.
 */
package com.m3.mya.ui.login;

public final class LoginFeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
