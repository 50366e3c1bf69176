package com.m3.mya.ui.home.status_up;

/**
 * MemberStatusActivity's component is cast to this type inside inject().
 */
public interface MemberStatusActivityInjector {
    /**
     * Injects MemberStatusActivity.
     * @param instance target activity
     */
    void inject(MemberStatusActivity instance);
}
