package com.m3.mya.ui.settings.preference;

/**
 * Hilt_PreferenceFragment.injectOnce() casts the component to this type.
 */
public interface PreferenceFragmentInjector {
  void injectPreferenceFragment(PreferenceFragment preferenceFragment);
}
