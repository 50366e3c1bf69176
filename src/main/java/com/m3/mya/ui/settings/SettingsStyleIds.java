package com.m3.mya.ui.settings;

/**
 * 設定画面Style IDリスト
 */
public final class SettingsStyleIds {
  /**
   * Not final, so the value can be reassigned while the app runs.
   */
  public static int settingsStyle1 = 2132148224;
  public static int settingsStyle2 = 2132148232;
}
