package com.m3.mya.ui.home.status_up;

import app.ui4.UrlLinkMovementMethod;

public final class MemberStatusActivityInjections {
    /**
     * @param instance target instance
     * @param provider injected value
     */
    public static void injectStatusProvider(MemberStatusActivity instance, UrlLinkMovementMethod provider) {
        // This is a direct field write, so myaLinkMovementMethod must stay visible within this
        // package.
        instance.myaLinkMovementMethod = provider;
    }
}
