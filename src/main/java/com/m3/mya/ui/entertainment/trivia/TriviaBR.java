package com.m3.mya.ui.entertainment.trivia;

/** Binding variable ids of the trivia layouts. */
public class TriviaBR {
    public static final int _all = 0;
    public static final int activityPoint = 1;
    public static final int content = 2;
    /** The like state the result observes as LiveData, whose changes come as {@link #_all}. */
    public static final int evaluation = _all;
    public static final int index = 4;
    public static final int listener = 5;
    public static final int position = 6;
    public static final int primaryPoint = 7;
    public static final int progress = 8;
    public static final int question = 9;
    public static final int response = 10;
    public static final int secondaryPoint = 11;
    public static final int selectedChoiceId = 12;
    public static final int viewModel = 13;
}
