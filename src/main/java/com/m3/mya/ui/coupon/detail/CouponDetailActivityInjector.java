/*
 * Contract that HiltCouponDetailActivity casts its component to, so it can inject the activity.
 */
package com.m3.mya.ui.coupon.detail;

public interface CouponDetailActivityInjector {
  void injectCouponDetailActivity(CouponDetailActivity couponDetailActivity);
}
