/*
 * Lets the component inject MainActivity; Hilt_MainActivity casts to this interface.
 */
package com.m3.mya.ui.main;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
