/*
 * Holds one mutable public static int identifier for lookups.
 */
package com.m3.mya.ui.coupon;

public final class IntegerIds {
  public static int integerId = 2131034266;
}
