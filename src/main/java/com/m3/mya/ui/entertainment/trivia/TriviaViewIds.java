/*
 * Names the view ids of the past trivia screens. backgroundImage, headerView and iconView also
 * appear in TriviaActionIds, and both classes resolve each of them to one shared R.id value.
 */
package com.m3.mya.ui.entertainment.trivia;

/** View ids of the past trivia screens. */
public final class TriviaViewIds {
    public static final int appBar = R.id.appBar;
    public static final int backgroundImage = R.id.backgroundImage;
    public static final int buttonContainer = R.id.buttonContainer;
    public static final int headerView = R.id.headerView;
    public static final int iconView = R.id.iconView;
    public static final int listBackgroundImage = R.id.listBackgroundImage;
    public static final int recyclerView = R.id.recyclerView;

    private TriviaViewIds() {}
}
