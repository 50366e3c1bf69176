/*
 * Gathers drawable resource ids for the roulette result card as static final int fields; the
 * private constructor keeps the holder from being instantiated.
 */
package com.m3.mya.ui.entertainment;

/** Drawables of the entertainment list's roulette card. */
public final class EntertainmentDrawables {
    public static final int RESULT_BACKGROUND = R.drawable.result_background;
    public static final int RESULT_BACKGROUND_HIGHLIGHTED = R.drawable.result_background_highlighted;
    public static final int RESULT_IMAGE = R.drawable.result_image;
    public static final int RESULT_IMAGE_EMPTY = R.drawable.result_image_empty;

    private EntertainmentDrawables() {}
}
