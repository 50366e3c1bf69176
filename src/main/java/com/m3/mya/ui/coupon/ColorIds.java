/*
 * Exposes a single mutable public static int that callers read as an identifier.
 */
package com.m3.mya.ui.coupon;

public final class ColorIds {
  public static int colorId = 2131623937;
}
