/*
 * Static setters that each write one dependency straight onto a CouponTopFragment field. Those
 * fields therefore cannot be private, and they are filled only after the fragment is constructed.
 */
package com.m3.mya.ui.coupon;

import app.ui2.Navigator;

public final class CouponTopFragmentFieldInjector {
  public static void injectCouponDependency(CouponTopFragment fragment, Navigator navigator) {
    fragment.viewModelFactory = navigator;
  }

  public static void injectCouponPresenter(CouponTopFragment fragment, CouponNavigator couponNavigator) {
    fragment.couponNavigator = couponNavigator;
  }
}
