/*
 * Holds integer constants whose named entries alias 0, 35 and 59, so result equals playResult (35)
 * and _all equals ZERO.
 */
package com.m3.mya.ui.entertainment.roulette;

public class RouletteConstants {
    public final static int ZERO = 0;
    public final static int THIRTY_FIVE = 35;
    public final static int FIFTY_NINE = 59;
    public final static int _all = ZERO;
    public final static int playResult = THIRTY_FIVE;
    public final static int result = playResult;
    public final static int viewModel = FIFTY_NINE;
}
