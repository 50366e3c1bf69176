package com.m3.mya.ui.pointclub.ranking;

/**
 * Four fixed integer ids plus two ids taken from R.string, all held in public non-final static
 * fields.
 */
public final class PointClubRankingStyleIds {
  public static int STYLE_A_ID = 2131951743;

  public static int STYLE_B_ID = 2131951746;

  public static int STYLE_C_ID = 2131951823;

  public static int STYLE_D_ID = 2131951874;

  public static int rankingCategoryTitle = R.string.ranking_category_title;

  public static int rankingNoCategoryTitle = R.string.ranking_no_category_title;
}
