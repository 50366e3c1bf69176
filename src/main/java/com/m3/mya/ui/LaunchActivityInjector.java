/*
 * Declares the injection call that Hilt_LaunchActivity.inject makes after casting its component to
 * this type.
 */
package com.m3.mya.ui;

public interface LaunchActivityInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
