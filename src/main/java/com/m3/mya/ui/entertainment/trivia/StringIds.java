/*
 * Gives the trivia views' label and format string resources constant names; each field holds the
 * R.string id whose snake-case name matches it.
 */
package com.m3.mya.ui.entertainment.trivia;

/** Strings of the trivia views. */
public final class StringIds {
    public static final int activityPointFormat = R.string.activity_point_format;
    public static final int openedButtonLabel = R.string.opened_button_label;
    public static final int pointValueFormat = R.string.point_value_format;
    public static final int quizPointFormat = R.string.quiz_point_format;
    public static final int triviaPeriodFormat = R.string.trivia_period_format;

    private StringIds() {}
}
