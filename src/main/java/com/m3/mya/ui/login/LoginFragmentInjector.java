package com.m3.mya.ui.login;

/**
 * LoginFragment's component is cast to this type inside inject().
 */
public interface LoginFragmentInjector {
    /**
     * Injects LoginFragment.
     *
     * @param fragment target fragment
     */
    void inject(LoginFragment fragment);
}
