/*
 * Implemented by the generated component to inject NewFeatureQuestDialogFragment fields.
 */
package com.m3.mya.ui.home.dialog;

public interface NewFeatureQuestDialogFragmentInjector {
    void inject(NewFeatureQuestDialogFragment fragment);
}
