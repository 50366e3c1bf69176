/*
 * Contract that HiltWinningCouponListActivity casts its component to, so it can inject the
 * activity.
 */
package com.m3.mya.ui.coupon.winning;

public interface WinningCouponListActivityInjector {
  void injectWinningCouponListActivity(WinningCouponListActivity winningCouponListActivity);
}
