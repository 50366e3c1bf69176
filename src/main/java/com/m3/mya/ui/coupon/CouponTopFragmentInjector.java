/*
 * Contract that Hilt_CouponTopFragment casts its component to, so it can inject the fragment.
 */
package com.m3.mya.ui.coupon;

public interface CouponTopFragmentInjector {
  void injectCouponTopFragment(CouponTopFragment couponTopFragment);
}
