/*
 * Declares the injection call Hilt_ForceUpdateActivity.inject makes after casting its component to
 * this type.
 */
package com.m3.mya.ui;

public interface ForceUpdateActivityInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
