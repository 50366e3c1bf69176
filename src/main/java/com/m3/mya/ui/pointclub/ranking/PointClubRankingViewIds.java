package com.m3.mya.ui.pointclub.ranking;

/**
 * R view ids copied from R.id when the class initialises. They are kept in non-final static
 * fields, so any code can reassign them, and readers see the new value.
 */
public final class PointClubRankingViewIds {
  public static int VIEW_A_ID = R.id.container;

  public static int VIEW_B_ID = R.id.dummyView;

  public static int VIEW_C_ID = R.id.rank_detail_container;

  public static int VIEW_D_ID = R.id.rank_my_point;

  public static int VIEW_E_ID = R.id.rank_next_container;

  public static int VIEW_F_ID = R.id.rank_next_point;

  public static int VIEW_G_ID = R.id.rank_point;

  public static int VIEW_H_ID = R.id.rankingPager;

  /**
   * From here on the fields keep their R.id names instead of letters. VIEW_H_ID and viewPager copy
   * different ids, rankingPager and viewPager.
   */
  public static int header = R.id.header;

  public static int fragmentContainer = R.id.fragmentContainer;

  public static int actionLayout = R.id.actionLayout;

  public static int divider = R.id.divider;

  public static int recyclerView = R.id.recyclerView;

  public static int viewPager = R.id.viewPager;

  public static int tabLayout = R.id.tabLayout;

  public static int contentLayout = R.id.contentLayout;
}
