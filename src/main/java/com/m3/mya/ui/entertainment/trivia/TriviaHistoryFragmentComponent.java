/*
 * Declares the inject method that Hilt_TriviaHistoryFragment calls on its component.
 */
package com.m3.mya.ui.entertainment.trivia;

public interface TriviaHistoryFragmentComponent {
    void inject(TriviaHistoryFragment injectedFragment);

}
