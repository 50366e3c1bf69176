/*
 * Holds the five layout resource IDs that the entertainment DataBinderMapperImpl uses as keys and
 * values in both of its lookup tables.
 */
package com.m3.mya.ui.entertainment;

/**
 * LayoutResources
 * <BR>
 * layoutリソースIDを保持するクラス
 *
 */
public final class LayoutResources {

  public static int layoutChipTriviaSchedule = 2131492913;
  
  public static int layoutFragmentEntertainmentTop = 2131492939;

  public static int layoutItemEntertainmentListRouletteContent = 2131492970;

  public static int layoutItemEntertainmentListTriviaContent = 2131492971;

  public static int layoutItemEntertainmentTitle = 2131492972;
}
