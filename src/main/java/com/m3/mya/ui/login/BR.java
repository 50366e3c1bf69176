package com.m3.mya.ui.login;

/** Binding variable ids of the login layouts (values as LoginConstants gives them). */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 59;
}
