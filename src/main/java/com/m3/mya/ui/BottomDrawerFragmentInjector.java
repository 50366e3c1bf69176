/*
 * Declares the injection call that Hilt_BottomDrawerFragment.injectIfNeeded makes on its
 * component.
 */
package com.m3.mya.ui;

public interface BottomDrawerFragmentInjector {
  void injectBottomDrawerFragment(BottomDrawerFragment bottomDrawerFragment);
}
