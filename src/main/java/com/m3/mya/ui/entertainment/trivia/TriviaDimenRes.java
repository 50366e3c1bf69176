/*
 * Names the trivia views' dimension resources. MASK_BOTTOM_HEIGHT uses upper case and the others
 * camel case, but each holds an R.dimen id.
 */
package com.m3.mya.ui.entertainment.trivia;

/** Dimensions of the trivia views. */
public final class TriviaDimenRes {
    public static final int MASK_BOTTOM_HEIGHT = R.dimen.mask_bottom_height;
    public static final int horizontalPadding = R.dimen.horizontal_padding;
    public static final int textSize = R.dimen.text_size;
    public static final int verticalPadding = R.dimen.vertical_padding;

    private TriviaDimenRes() {}
}
