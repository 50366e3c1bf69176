package com.m3.mya.ui.pointclub.ranking;

/**
 * Data-binding variable ids of the ranking layouts (the module's BR, written in the generated
 * style: _all is 0, the others follow in name order).
 */
public class BR {
  public static final int _all = 0;

  public static final int badgeCount = 1;

  public static final int clickListener = 2;

  public static final int imageUri = 3;

  public static final int loading = 4;

  public static final int pagerViewModel = 5;

  public static final int subtitle = 6;

  public static final int title = 7;

  public static final int viewModel = 8;
}
