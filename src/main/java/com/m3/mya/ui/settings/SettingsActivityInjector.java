/*
 * Injection contract that Hilt_SettingsActivity casts its generated component to when injecting.
 */
package com.m3.mya.ui.settings;

public interface SettingsActivityInjector {
  void inject(SettingsActivity settingsActivity);
}
