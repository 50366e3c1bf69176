/*
 * Holds three literal integer view IDs for the settings screens.
 */
package com.m3.mya.ui.settings;

/**
 * 設定画面ビューIDリスト
 */
public final class SettingsViewIds {
  public static int settingsViewIdOne = 2131296473;
  public static int settingsViewIdTwo = 2131297087;
  public static int settingsViewIdThree = 2131297110;
}
