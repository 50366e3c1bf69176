/*
 * Contract that Hilt_AuthErrorDialogFragment casts its Hilt component to, then calls to inject the
 * dialog.
 */
package com.m3.mya.ui.components.fragment;

public interface AuthErrorDialogFragmentInjector {
  void inject(AuthErrorDialogFragment fragment);
}
