package app.di;

import com.m3.mya.R;

/** Navigation graph of each tab type, for deep links (R.xml). */
public final class TabTagIds {
  private TabTagIds() {
  }

  public static final int campaign = R.xml.nav_campaign;
  public static final int coupon = R.xml.nav_coupon;
  public static final int entertainment = R.xml.nav_entertainment;
  public static final int home = R.xml.nav_home;
  public static final int pointClub = R.xml.nav_point_club;
  public static final int quest = R.xml.nav_quest;
}
