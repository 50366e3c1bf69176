/*
 * Declares the injection call that Hilt_LogoutDialogFragment.injectIfNeeded makes on its
 * component.
 */
package com.m3.mya.ui;

public interface LogoutDialogFragmentInjector {
  void injectLogoutDialogFragment(LogoutDialogFragment logoutDialogFragment);
}
