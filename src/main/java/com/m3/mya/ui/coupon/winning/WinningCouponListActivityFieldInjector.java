/*
 * Static setter that writes a CouponNavigator straight into a WinningCouponListActivity field
 * after construction.
 */
package com.m3.mya.ui.coupon.winning;

import com.m3.mya.ui.coupon.CouponNavigator;

public final class WinningCouponListActivityFieldInjector {
  public static void injectCouponPresenter(WinningCouponListActivity activity, CouponNavigator couponNavigator) {
    activity.couponNavigator = couponNavigator;
  }
}
