/*
 * Constant copies of view, menu-item and navigation-destination ids, despite the class name. Many
 * entries are aliases that share one id, so code that uses different names may still refer to the
 * same view.
 */
package app.di;

import com.m3.mya.R;

/** View, menu item and destination ids (R.id). */
public final class TabTitleIds {
  private TabTitleIds() {
  }

  public static final int FORWARD = R.id.forward;
  /**
   * NAV_HOST_FRAGMENT, navHost, navHostContainer and nav_host_fragment all hold R.id.navHost; only
   * navHostFragment holds the separate R.id.navHostFragment, so it cannot be swapped for them.
   */
  public static final int NAV_HOST_FRAGMENT = R.id.navHost;
  public static final int OPEN_IN_BROWSER = R.id.openInBrowser;
  public static final int RELOAD = R.id.reload;
  public static final int about = R.id.about;
  public static final int appBar = R.id.appBar;
  public static final int avatar = R.id.avatar;
  public static final int bottomNav = R.id.bottomNav;
  /**
   * Tab constants hold navigation_* item ids, unlike the R.xml graphs that share their names in
   * TabTagIds.
   */
  public static final int campaign = R.id.navigation_campaign;
  public static final int collapsingToolbar = R.id.collapsingToolbar;
  public static final int contactUs = R.id.contactUs;
  public static final int coordinator = R.id.coordinator;
  public static final int coupon = R.id.navigation_coupon;
  /**
   * Same id as coupon; likewise questTab equals quest.
   */
  public static final int couponTab = R.id.navigation_coupon;
  /**
   * The default tab is the home item, the same id as home.
   */
  public static final int defaultTab = R.id.navigation_home;
  public static final int entertainment = R.id.navigation_entertainment;
  public static final int guideline = R.id.guideline;
  public static final int headerTitle = R.id.headerTitle;
  public static final int home = R.id.navigation_home;
  public static final int icon = R.id.icon;
  public static final int level = R.id.level;
  public static final int licenses = R.id.licenses;
  public static final int loginUsage = R.id.loginUsage;
  public static final int logo = R.id.logo;
  public static final int mainGuideline = R.id.mainGuideline;
  /**
   * The menu_* ids are distinct from about, contactUs, licenses and preference; similar-looking
   * pairs such as contactUs and menu_contact_us do not share a value.
   */
  public static final int menu_contact_us = R.id.menu_contact_us;
  public static final int menu_help = R.id.menu_help;
  public static final int menu_preference = R.id.menu_preference;
  public static final int menu_store = R.id.menu_store;
  public static final int name = R.id.name;
  public static final int navHost = R.id.navHost;
  public static final int navHostContainer = R.id.navHost;
  public static final int navHostFragment = R.id.navHostFragment;
  public static final int nav_host_fragment = R.id.navHost;
  public static final int navigationView = R.id.navigationView;
  public static final int pointClub = R.id.navigation_point_club;
  public static final int popUpTarget = R.id.popUpTarget;
  public static final int preference = R.id.preference;
  public static final int progressBar = R.id.progressBar;
  public static final int quest = R.id.navigation_quest;
  public static final int questTab = R.id.navigation_quest;
  public static final int refreshLayout = R.id.refreshLayout;
  public static final int settings_activity = R.id.settings_activity;
  public static final int signInButton = R.id.signInButton;
  public static final int signOutButton = R.id.signOutButton;
  public static final int subtitle = R.id.subtitle;
  public static final int title = R.id.title;
  public static final int toolbar = R.id.toolbar;
  public static final int webView = R.id.webView;
}
