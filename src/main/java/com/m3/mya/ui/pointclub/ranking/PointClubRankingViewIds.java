package com.m3.mya.ui.pointclub.ranking;

public final class PointClubRankingViewIds {
  /**
   * Each field copies an R.id value at class init. The fields are not final, so a later write
   * changes only this copy.
   */
  public static int VIEW_A_ID = R.id.container;

  public static int VIEW_B_ID = R.id.dummyView;

  public static int VIEW_C_ID = R.id.rank_detail_container;

  public static int VIEW_D_ID = R.id.rank_my_point;

  public static int VIEW_E_ID = R.id.rank_next_container;

  public static int VIEW_F_ID = R.id.rank_next_point;

  public static int VIEW_G_ID = R.id.rank_point;

  public static int VIEW_H_ID = R.id.rankingPager;
}
