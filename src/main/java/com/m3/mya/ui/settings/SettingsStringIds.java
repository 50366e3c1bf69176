/*
 * Gathers string resource IDs for the settings screens as static int fields. The eighteen numbered
 * fields hold literal integers, while the named fields copy constants from com.m3.mya.R.string. No
 * field is final, so an assignment anywhere changes the value for every reader.
 */
package com.m3.mya.ui.settings;

/**
 * 設定画面文字列IDリスト
 */
public final class SettingsStringIds {
  public static int settingsString1 = 2131951644;
  public static int settingsString2 = 2131951762;
  public static int settingsString3 = 2131951763;
  public static int settingsString4 = 2131951764;
  public static int settingsString5 = 2131951765;
  public static int settingsString6 = 2131951766;
  public static int settingsString7 = 2131951767;
  public static int settingsString8 = 2131951768;
  public static int settingsString9 = 2131951784;
  public static int settingsString10 = 2131951857;
  public static int settingsString11 = 2131951859;
  public static int settingsString12 = 2131951886;
  public static int settingsString13 = 2131951887;
  public static int settingsString14 = 2131951889;
  public static int settingsString15 = 2131951974;
  public static int settingsString16 = 2131951983;
  public static int settingsString17 = 2131951993;
  public static int settingsString18 = 2131952002;
  /**
   * From here down, values are read from com.m3.mya.R, a different package from this class, when
   * this class initializes. They therefore follow that R class rather than fixed literals.
   */
  public static int disabledCategorySummary = com.m3.mya.R.string.disabled_category_summary;
  public static int globalCategoryKey = com.m3.mya.R.string.global_category_key;
  public static int globalSwitchKey = com.m3.mya.R.string.global_switch_key;
  public static int globalSwitchTitle = com.m3.mya.R.string.global_switch_title;
  public static int licenseKey = com.m3.mya.R.string.license_key;
  public static int masterDisabledTitle = com.m3.mya.R.string.master_disabled_title;
  public static int masterPreferenceKey = com.m3.mya.R.string.master_preference_key;
  public static int privacyPolicyKey = com.m3.mya.R.string.privacy_policy_key;
  public static int termOfServiceKey = com.m3.mya.R.string.term_of_service_key;
  public static int versionKey = com.m3.mya.R.string.version_key;
}
