/*
 * Literal layout resource IDs. The last three key both lookup tables in the settings
 * DataBinderMapperImpl.
 */
package com.m3.mya.ui.settings;

/**
 * 設定画面リソースIDリスト
 */
public final class SettingsLayoutIds {
  public static int layoutSettingsRoot = 2131492894;
  public static int layoutActivityPreference = 2131492899;
  public static int layoutFragmentContactUs = 2131492938;
  public static int layoutItemPreferenceHeader = 2131493000;
}
