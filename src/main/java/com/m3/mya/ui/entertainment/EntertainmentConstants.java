/*
 * Defines three fixed int constants named as tab indices, with the top tab at zero.
 */
package com.m3.mya.ui.entertainment;

/**
 * Entertainment定数クラス
 *
 */
public class EntertainmentConstants {
  public static final int TOP_TAB_INDEX      = 0;
  public static final int ROULETTE_TAB_INDEX = 56;
  public static final int TRIVIA_TAB_INDEX   = 59;
}
