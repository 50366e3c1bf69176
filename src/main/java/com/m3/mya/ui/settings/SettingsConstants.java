/*
 * Binding variable ids: all, text and viewModel equal 0, 52 and 59, which convertBrIdToString
 * turns into names.
 */
package com.m3.mya.ui.settings;

public class SettingsConstants {
  public static final int ZERO_VALUE = 0;
  public static final int VALUE_52 = 52;
  public static final int VALUE_59 = 59;
  public static final int all = ZERO_VALUE;
  public static final int text = VALUE_52;
  public static final int viewModel = VALUE_59;
}
