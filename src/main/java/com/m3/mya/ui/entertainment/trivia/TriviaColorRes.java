/*
 * Names the colour resources of the trivia views. Each field holds the R.color id whose snake-case
 * name matches it, such as colorLikedCount for color_liked_count.
 */
package com.m3.mya.ui.entertainment.trivia;

/** Colours of the trivia views. */
public final class TriviaColorRes {
    public static final int colorDefault = R.color.color_default;
    public static final int colorLiked = R.color.color_liked;
    public static final int colorLikedCount = R.color.color_liked_count;
    public static final int colorUnliked = R.color.color_unliked;
    public static final int likedHighlight = R.color.liked_highlight;
    public static final int likedText = R.color.liked_text;
    public static final int refresh = R.color.refresh;
    public static final int textColor = R.color.text_color;
    public static final int textDefault = R.color.text_default;
    public static final int tintDefault = R.color.tint_default;

    /**
     * No instances can be made, so callers read the fields statically.
     */
    private TriviaColorRes() {}
}
