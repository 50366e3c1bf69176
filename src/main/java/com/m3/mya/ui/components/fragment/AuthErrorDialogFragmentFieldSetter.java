/*
 * Writes dependencies straight into an AuthErrorDialogFragment: setViewModel stores the Navigator
 * in its navigator field, and setState stores the LogoutUseCase in logoutUseCase.
 */
package com.m3.mya.ui.components.fragment;

import domain.usecase.auth.LogoutUseCase;

import app.ui2.Navigator;

public final class AuthErrorDialogFragmentFieldSetter {
  public static void setViewModel(AuthErrorDialogFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void setState(AuthErrorDialogFragment instance, LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }
}
