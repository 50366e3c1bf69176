package com.m3.mya.ui.pointclub;

/**
 * R view ids under letter names, copied from R.id when the class initialises. The fields are
 * non-final, so any code can reassign them, and readers see the new value.
 */
public final class PointClubViewIds {
  public static int VIEW_A_ID = R.id.point_club_top_status_header_view;

  public static int VIEW_B_ID = R.id.point_club_top_detail_container;

  public static int VIEW_C_ID = R.id.point_club_top_detail_list;

  public static int VIEW_D_ID = R.id.point_club_top_indicator;

  public static int VIEW_E_ID = R.id.point_club_top_info_button_container;

  public static int VIEW_F_ID = R.id.point_club_top_loading_text;

  public static int VIEW_G_ID = R.id.progressBar;

  public static int VIEW_H_ID = R.id.recyclerView;
}
