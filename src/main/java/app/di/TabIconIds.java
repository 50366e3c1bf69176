/*
 * Drawable resource ids for the six tab icons plus the navigation icon and the toolbar scrim, held
 * as constants in a class that cannot be instantiated.
 */
package app.di;

import com.m3.mya.R;

/** Tab icons and toolbar art (R.drawable). */
public final class TabIconIds {
  private TabIconIds() {
  }

  public static final int campaign = R.drawable.ic_tab_campaign;
  public static final int coupon = R.drawable.ic_tab_coupon;
  public static final int entertainment = R.drawable.ic_tab_entertainment;
  public static final int home = R.drawable.ic_tab_home;
  public static final int navigationIcon = R.drawable.navigation_icon;
  public static final int pointClub = R.drawable.ic_tab_point_club;
  public static final int quest = R.drawable.ic_tab_quest;
  public static final int toolbarScrim = R.drawable.toolbar_scrim;
}
