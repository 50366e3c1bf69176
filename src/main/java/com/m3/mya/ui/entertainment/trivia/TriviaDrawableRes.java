/*
 * Names the drawable resources of the trivia views. Each field copies the R.drawable id whose
 * snake-case name matches it.
 */
package com.m3.mya.ui.entertainment.trivia;

/** Drawables of the trivia views. */
public final class TriviaDrawableRes {
    /**
     * The upper-case fields use constant-style names, while the rest use camel case. The mapping
     * to R.drawable is the same for both.
     */
    public static final int GRADIENT = R.drawable.gradient;
    public static final int MASK_BOTTOM = R.drawable.mask_bottom;
    public static final int MASK_TOP = R.drawable.mask_top;
    public static final int SURFACE = R.drawable.surface;
    public static final int correctIcon = R.drawable.correct_icon;
    public static final int divider = R.drawable.divider;
    /**
     * The like drawables come in named pairs: a plain name and one ending in Liked, or names
     * ending in Off and On, such as likeCountOff and likeCountOn.
     */
    public static final int likeContainerDrawable = R.drawable.like_container_drawable;
    public static final int likeContainerDrawableLiked = R.drawable.like_container_drawable_liked;
    public static final int likeCountOff = R.drawable.like_count_off;
    public static final int likeCountOn = R.drawable.like_count_on;
    public static final int likeOff = R.drawable.like_off;
    public static final int likeOn = R.drawable.like_on;
    public static final int likeTextDrawable = R.drawable.like_text_drawable;
    public static final int likeTextDrawableLiked = R.drawable.like_text_drawable_liked;
    public static final int wrongIcon = R.drawable.wrong_icon;

    private TriviaDrawableRes() {}
}
