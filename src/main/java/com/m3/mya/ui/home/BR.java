package com.m3.mya.ui.home;

/**
 * Data-binding variable ids of the home layouts, one per variable name, in name order.
 */
public class BR {
  public static final int _all = 0;

  public static final int additionalText = 1;

  public static final int area = 2;

  public static final int clickHandler = 3;

  public static final int clickListener = 4;

  public static final int dateText = 5;

  public static final int enabled = 6;

  public static final int expanded = 7;

  public static final int externalService = 8;

  public static final int extraLabel = 9;

  public static final int feature = 10;

  public static final int isEven = 11;

  public static final int isFirst = 12;

  public static final int isLast = 13;

  public static final int onClick = 14;

  public static final int onClickListener = 15;

  public static final int onClicked = 16;

  public static final int onFeatureClickListener = 17;

  public static final int pointSubtitle = 18;

  public static final int pointValue = 19;

  public static final int selected = 20;

  public static final int status = 21;

  public static final int statusUp = 22;

  public static final int text = 23;

  public static final int title = 24;

  public static final int today = 25;

  public static final int viewModel = 26;
}
