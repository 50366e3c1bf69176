/*
 * Gives each trivia layout resource a constant name, with several layouts under two names.
 * fragmentTriviaAcquisition and fragment_trivia_acquisition share a layout, as do
 * itemTriviaHistory and item_history. The same holds for play and fragment_trivia_result,
 * triviaButton and dialog_trivia_rule, and triviaHistory and fragment_trivia_history.
 */
package com.m3.mya.ui.entertainment.trivia;

/** Layouts of the trivia screens (the names the code and the mapper use). */
public final class TriviaLayouts {
    public static final int activityTrivia = R.layout.activity_trivia;
    public static final int dialog_trivia_rule = R.layout.dialog_trivia_rule;
    /**
     * footer is another name for the history question layout and equals
     * fragment_trivia_history_question.
     */
    public static final int footer = R.layout.fragment_trivia_history_question;
    public static final int fragmentTriviaAcquisition = R.layout.fragment_trivia_acquisition;
    public static final int fragment_trivia_acquisition = R.layout.fragment_trivia_acquisition;
    /**
     * TriviaGameFragment inflates this layout through DataBindingUtil as a TriviaScrollBinding.
     */
    public static final int fragment_trivia_game = R.layout.fragment_trivia_game;
    public static final int fragment_trivia_history = R.layout.fragment_trivia_history;
    public static final int fragment_trivia_history_answer = R.layout.fragment_trivia_history_answer;
    public static final int fragment_trivia_history_question = R.layout.fragment_trivia_history_question;
    public static final int fragment_trivia_result = R.layout.fragment_trivia_result;
    public static final int fragment_trivia_top = R.layout.fragment_trivia_top;
    public static final int itemTriviaHistory = R.layout.item_history;
    public static final int item_history = R.layout.item_history;
    public static final int item_trivia_top = R.layout.item_trivia_top;
    public static final int play = R.layout.fragment_trivia_result;
    public static final int triviaButton = R.layout.dialog_trivia_rule;
    public static final int triviaHistory = R.layout.fragment_trivia_history;

    /**
     * The private constructor keeps the class as static constants only.
     */
    private TriviaLayouts() {}
}
