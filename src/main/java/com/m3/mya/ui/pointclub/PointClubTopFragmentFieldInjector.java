package com.m3.mya.ui.pointclub;

/**
 * Assigns the injected navigator directly to the fragment's field, without checks.
 */
public final class PointClubTopFragmentFieldInjector {
  public static void injectNavigator(PointClubTopFragment instance, PointClubNavigator navigator) {
    instance.navigator = navigator;
  }
}
