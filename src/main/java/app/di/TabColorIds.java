/*
 * Holds string resource ids rather than colours, grouped by use: tab titles, the default notice,
 * the logout confirmation dialog and the update prompt.
 */
package app.di;

import com.m3.mya.R;

/** Tab titles and shell texts (R.string). */
public final class TabColorIds {
  private TabColorIds() {
  }

  /**
   * Each tab constant here holds a tab_title_ string, not an id of the tab itself.
   */
  public static final int campaign = R.string.tab_title_campaign;
  public static final int coupon = R.string.tab_title_coupon;
  public static final int defaultNoticeMessage = R.string.default_notice_message;
  public static final int entertainment = R.string.tab_title_entertainment;
  public static final int home = R.string.tab_title_home;
  /**
   * The four logout_dialog constants share one prefix: title, message, and positive and negative
   * labels.
   */
  public static final int logout_dialog_message = R.string.logout_dialog_message;
  public static final int logout_dialog_negative = R.string.logout_dialog_negative;
  public static final int logout_dialog_positive = R.string.logout_dialog_positive;
  public static final int logout_dialog_title = R.string.logout_dialog_title;
  public static final int pointClub = R.string.tab_title_point_club;
  public static final int quest = R.string.tab_title_quest;
  public static final int updateAction = R.string.update_action;
  public static final int updateMessage = R.string.update_message;
}
