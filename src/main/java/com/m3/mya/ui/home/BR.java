/*
 * Each id is a plain int literal, so unlike fields that copy R values, these are compile-time
 * constants that can serve as switch labels.
 */
package com.m3.mya.ui.home;

/**
 * Data-binding variable ids of the home layouts, one per variable name, in name order.
 */
public class BR {
  /**
   * _all is the id that data binding uses to mean every variable at once, so a change reported
   * under it refreshes all bound expressions.
   */
  public static final int _all = 0;

  public static final int additionalText = 1;

  public static final int area = 2;

  public static final int caption = 3;

  public static final int clickHandler = 4;

  public static final int clickListener = 5;

  public static final int dateText = 6;

  public static final int description = 7;

  public static final int enabled = 8;

  public static final int expanded = 9;

  public static final int externalService = 10;

  public static final int extraLabel = 11;

  public static final int feature = 12;

  public static final int isEven = 13;

  public static final int isFirst = 14;

  public static final int isLast = 15;

  public static final int note = 16;

  public static final int onClick = 17;

  public static final int onClickListener = 18;

  /**
   * onClick, onClickListener, onClicked and onFeatureClickListener are distinct variables with
   * distinct ids, so setting one leaves the others unset.
   */
  public static final int onClicked = 19;

  public static final int onFeatureClickListener = 20;

  public static final int period = 21;

  public static final int point = 22;

  public static final int pointLabel = 23;

  public static final int pointPrefix = 24;

  public static final int pointSubtitle = 25;

  public static final int pointValue = 26;

  public static final int selected = 27;

  public static final int status = 28;

  public static final int statusUp = 29;

  public static final int subtitle = 30;

  public static final int text = 31;

  public static final int title = 32;

  public static final int today = 33;

  /**
   * The ids run from 0 to 34, which gives 35 variables counting _all.
   */
  public static final int viewModel = 34;
}
