package com.m3.mya.ui.entertainment.trivia;

/** Layout of the past trivia answer screen. */
public final class TriviaLayoutRes {
    public static final int LAYOUT_TRIVIA_RESULT = R.layout.fragment_trivia_history_answer;

    private TriviaLayoutRes() {}
}
