package app.di;

import com.m3.mya.R;

/** Navigation graph of each bottom tab, in menu order (R.xml). */
public final class NavigationIds {
  private NavigationIds() {
  }

  public static final int fifthTab = R.xml.nav_coupon;
  public static final int firstTab = R.xml.nav_home;
  public static final int fourthTab = R.xml.nav_campaign;
  public static final int secondTab = R.xml.nav_quest;
  public static final int sixthTab = R.xml.nav_point_club;
  public static final int thirdTab = R.xml.nav_entertainment;
}
