package com.m3.mya.ui.home.dialog;

import domain.usecase.UiEvents;

public final class NewFeatureQuestDialogFragmentInjections {
    /**
     * Injects {@link NewFeatureQuestDialogFragment#appDispatcher}
     * @param instance target instance
     * @param factory injected value
     */
    public static void injectFactory(NewFeatureQuestDialogFragment instance, UiEvents factory) {
        // This is a direct field write, so appDispatcher must stay visible within this package.
        instance.appDispatcher = factory;
    }
}
