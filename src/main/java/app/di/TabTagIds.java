package app.di;

import com.m3.mya.R;

/** Tag of each tab's NavHostFragment (R.string). */
public final class TabTagIds {
  private TabTagIds() {
  }

  public static final int campaign = R.string.tab_tag_campaign;
  public static final int coupon = R.string.tab_tag_coupon;
  public static final int entertainment = R.string.tab_tag_entertainment;
  public static final int home = R.string.tab_tag_home;
  public static final int pointClub = R.string.tab_tag_point_club;
  public static final int quest = R.string.tab_tag_quest;
}
