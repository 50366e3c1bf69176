package com.m3.mya.ui.entertainment.roulette;

/** Dimensions of the roulette screens. */
public final class RouletteDimens {
    public static final int TOP_MARGIN = R.dimen.top_margin;

    private RouletteDimens() {}
}
