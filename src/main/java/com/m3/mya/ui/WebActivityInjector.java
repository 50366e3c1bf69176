/*
 * Declares the injection call Hilt_WebActivity.inject makes after casting its component to this
 * type.
 */
package com.m3.mya.ui;

public interface WebActivityInjector {
  void injectWebActivity(WebActivity webActivity);
}
