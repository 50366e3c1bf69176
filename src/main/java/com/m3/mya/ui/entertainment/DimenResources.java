/*
 * Holds four dimension resource ID values, for entertainment margins and paddings, as non-final
 * static ints.
 */
package com.m3.mya.ui.entertainment;

/**
 * DimenResources
 * <BR>
 * dimenリソースIDを保持するクラス
 *
 */
public final class DimenResources {

  public static int dimenEntertainmentMarginSmall = 2131165358;
  
  public static int dimenEntertainmentMarginLarge = 2131165359;

  public static int dimenEntertainmentPaddingSmall = 2131165577;

  public static int dimenEntertainmentPaddingLarge = 2131165578;

}
