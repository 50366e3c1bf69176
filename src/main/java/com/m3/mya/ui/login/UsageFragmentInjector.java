package com.m3.mya.ui.login;

/**
 * Injector for {@link UsageFragment}.
 */
public interface UsageFragmentInjector {
    /**
     * Injects UsageFragment.
     *
     * @param fragment target fragment
     */
    void inject(UsageFragment fragment);
}
