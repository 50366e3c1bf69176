/*
 * Holds the layout identifiers that DataBinderMapperImpl's static tables read when that class
 * initializes. They need their final values before then.
 */
package com.m3.mya.ui.coupon;

public final class LayoutIds {
  public static int couponDetailLayoutId = 2131492892;
  public static int winningCouponListLayoutId = 2131492906;
}
