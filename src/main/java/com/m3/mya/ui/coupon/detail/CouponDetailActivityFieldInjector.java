/*
 * Static setters that each write one dependency straight into a CouponDetailActivity field. Those
 * fields cannot be private, and they are filled only after construction.
 */
package com.m3.mya.ui.coupon.detail;

import customtabs.CustomTabsHelper;
import app.ui2.Navigator;

public final class CouponDetailActivityFieldInjector {
  public static void injectCouponDependency(CouponDetailActivity activity, Navigator navigator) {
    activity.commonNavigator = navigator;
  }

  public static void injectCouponPresenter(CouponDetailActivity activity, CustomTabsHelper customTabsHelper) {
    activity.customTabsHelper = customTabsHelper;
  }
}
