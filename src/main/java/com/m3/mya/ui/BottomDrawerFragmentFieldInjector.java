/*
 * Static setters that assign a PersistentCookieManager and a CustomTabsHelper directly to a
 * BottomDrawerFragment's fields, with no checks.
 */
package com.m3.mya.ui;

import app.ui.PersistentCookieManager;

import customtabs.CustomTabsHelper;

public final class BottomDrawerFragmentFieldInjector {
  public static void setCookieManager(BottomDrawerFragment stub, PersistentCookieManager arg) {
    stub.cookieManager = arg;
  }

  public static void setTracker(BottomDrawerFragment stub, CustomTabsHelper arg) {
    stub.tracker = arg;
  }
}
