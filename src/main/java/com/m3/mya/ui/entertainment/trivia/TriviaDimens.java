package com.m3.mya.ui.entertainment.trivia;

/** Dimensions of the trivia top. */
public final class TriviaDimens {
    public static final int top_inset = R.dimen.top_inset;

    private TriviaDimens() {}
}
