package com.m3.mya.ui.pointclub.ranking;

/**
 * Four R layout ids that the ranking mapper's tables read only once, so later writes to these
 * non-final fields are not picked up.
 */
public final class PointClubRankingLayoutIds {
  public static int ACTIVITY_LAYOUT_ID = R.layout.activity_point_club_ranking;

  public static int LIST_LAYOUT_ID = R.layout.fragment_point_club_ranking_list;

  public static int TOP_LAYOUT_ID = R.layout.fragment_point_club_ranking_top;

  public static int ITEM_LAYOUT_ID = R.layout.item_point_club_ranking;
}
