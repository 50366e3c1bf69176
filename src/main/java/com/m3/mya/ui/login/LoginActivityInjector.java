package com.m3.mya.ui.login;

/**
 * LoginActivity's component is cast to this type inside inject().
 */
public interface LoginActivityInjector {
    /**
     * Injects LoginActivity.
     * @param instance target activity
     */
    void inject(LoginActivity instance);
}
