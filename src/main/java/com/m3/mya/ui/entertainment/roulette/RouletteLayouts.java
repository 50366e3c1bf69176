/*
 * Holds layout ids for the roulette screens, first as mutable ints matching the hex in their
 * names, then as final values read from R.layout.
 */
package com.m3.mya.ui.entertainment.roulette;

public final class RouletteLayouts {
    /**
     * These are sorted ascending and can be reassigned, since none is final.
     */
    public static int layout_7f0c0024 = 0x7f0c0024;
    public static int layout_7f0c0044 = 0x7f0c0044;
    public static int layout_7f0c0052 = 0x7f0c0052;
    public static int layout_7f0c0053 = 0x7f0c0053;
    public static int layout_7f0c0054 = 0x7f0c0054;
    public static int layout_7f0c0055 = 0x7f0c0055;
    public static int layout_7f0c0063 = 0x7f0c0063;
    public static int layout_7f0c00e4 = 0x7f0c00e4;
    public static int layout_7f0c00e5 = 0x7f0c00e5;

    // The names the code reads.
    public static final int ACQUISITION = R.layout.fragment_roulette_acquisition;
    public static final int ACTIVITY = R.layout.activity_roulette;
    public static final int GAME = R.layout.fragment_roulette_game;
    public static final int RESULT = R.layout.fragment_roulette_result;
    /**
     * RULE_DIALOG and layoutDialogRouletteRule read the same layout; every layout here except
     * activity_roulette has two such fields, so renaming a layout means updating both.
     */
    public static final int RULE_DIALOG = R.layout.dialog_roulette_rule;
    public static final int TOP = R.layout.fragment_roulette_top;
    /**
     * From here the names copy the resource name; the final group repeats them in camelCase with a
     * layout prefix.
     */
    public static final int inflate_roulette_game = R.layout.inflate_roulette_game;
    public static final int view_roulette_acquisition_board = R.layout.view_roulette_acquisition_board;
    public static final int view_roulette_acquisition_board_bonus_up = R.layout.view_roulette_acquisition_board_bonus_up;
    /**
     * These hold the same values as RULE_DIALOG through view_roulette_acquisition_board_bonus_up
     * above, under camelCase names.
     */
    public static final int layoutDialogRouletteRule = R.layout.dialog_roulette_rule;
    public static final int layoutFragmentRouletteAcquisition = R.layout.fragment_roulette_acquisition;
    public static final int layoutFragmentRouletteGame = R.layout.fragment_roulette_game;
    public static final int layoutFragmentRouletteResult = R.layout.fragment_roulette_result;
    public static final int layoutFragmentRouletteTop = R.layout.fragment_roulette_top;
    public static final int layoutInflateRouletteGame = R.layout.inflate_roulette_game;
    public static final int layoutViewRouletteAcquisitionBoard = R.layout.view_roulette_acquisition_board;
    public static final int layoutViewRouletteAcquisitionBoardBonusUp = R.layout.view_roulette_acquisition_board_bonus_up;
}
