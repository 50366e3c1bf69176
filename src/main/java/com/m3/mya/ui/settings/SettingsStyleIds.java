/*
 * Two literal integer IDs, plus two XML resource IDs, aboutApp and notificationPreferences, taken
 * from com.m3.mya.R.xml.
 */
package com.m3.mya.ui.settings;

/**
 * 設定画面Style IDリスト
 */
public final class SettingsStyleIds {
  public static int settingsStyle1 = 2132148224;
  public static int settingsStyle2 = 2132148232;
  public static int aboutApp = com.m3.mya.R.xml.about_app;
  public static int notificationPreferences = com.m3.mya.R.xml.notification_preferences;
}
