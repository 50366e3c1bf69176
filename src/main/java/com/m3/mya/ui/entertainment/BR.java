package com.m3.mya.ui.entertainment;

/** Binding variable ids of the entertainment layouts (values in EntertainmentConstants, in BR's alphabetical order). */
public class BR extends EntertainmentConstants {
  public static final int _all = TOP_TAB_INDEX;
  public static final int entertainment = ROULETTE_TAB_INDEX;
  public static final int trivia = TRIVIA_TAB_INDEX;
}
