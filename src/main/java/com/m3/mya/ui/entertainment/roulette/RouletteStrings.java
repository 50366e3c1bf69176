/*
 * Holds string ids: two mutable ints equal to the hex in their names, then three final values from
 * R.string.
 */
package com.m3.mya.ui.entertainment.roulette;

public final class RouletteStrings {
    public static int string_7f13017c = 0x7f13017c;
    public static int string_7f1301e2 = 0x7f1301e2;

    // The names the code reads.
    public static final int acquisitionBoardTitle = R.string.acquisition_board_title;
    public static final int playPointLabel = R.string.play_point_label;
    /**
     * Keeps the resource's snake_case name, unlike the two fields above.
     */
    public static final int total_point_format = R.string.total_point_format;
}
