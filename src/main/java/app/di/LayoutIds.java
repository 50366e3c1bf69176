/*
 * Constant aliases for layout resource ids in a class that cannot be instantiated; several layouts
 * appear under more than one name.
 */
package app.di;

import com.m3.mya.R;

/** Layouts of the shell screens (R.layout). */
public final class LayoutIds {
  private LayoutIds() {
  }

  /**
   * Holds the same id as activity_login below, and likewise activity_main equals activityMain and
   * activity_settings equals settingsActivity.
   */
  public static final int ACTIVITY_LOGIN = R.layout.activity_login;
  public static final int WEB_ACTIVITY = R.layout.activity_web;
  public static final int activityMain = R.layout.activity_main;
  public static final int activity_force_update = R.layout.activity_force_update;
  public static final int activity_login = R.layout.activity_login;
  public static final int activity_main = R.layout.activity_main;
  public static final int activity_settings = R.layout.activity_settings;
  /**
   * The update-notice name points at the force-update layout, so both names inflate the same file.
   */
  public static final int activity_update_notice = R.layout.activity_force_update;
  public static final int activity_web = R.layout.activity_web;
  public static final int fragment_bottom_drawer = R.layout.fragment_bottom_drawer;
  public static final int settingsActivity = R.layout.activity_settings;
  public static final int view_drawer_header = R.layout.view_drawer_header;
}
