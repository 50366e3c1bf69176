/*
 * Holds one style resource ID, for the entertainment theme, as a non-final static int.
 */
package com.m3.mya.ui.entertainment;

/**
 * StyleResources
 * <BR>
 * styleリソースIDを保持するクラス
 */
public final class StyleResources {

  public static int styleEntertainmentTheme = 2131951898;
}
