/*
 * Reports one feature switch that is fixed on: isEnabled returns true.
 */
package com.m3.mya.ui.quest;

public final class FeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
