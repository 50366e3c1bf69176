/*
 * Public mutable static int identifiers. Four hold fixed literals, and the last two are copied
 * from the R drawable fields when the class initializes.
 */
package com.m3.mya.ui.coupon;

public final class DrawableIds {
  public static int backgroundId = 2131165486;

  public static int drawableId = 2131165448;

  public static int iconId = 2131165454;

  public static int imageId = 2131165485;

  public static int couponIcon = com.m3.mya.ui.coupon.R.drawable.coupon_icon;

  public static int losingCouponIcon = com.m3.mya.ui.coupon.R.drawable.losing_coupon_icon;
}
