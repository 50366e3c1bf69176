/*
 * Six mutable public static int identifiers with fixed literal values, declared in name order
 * rather than value order.
 */
package com.m3.mya.ui.coupon;

public final class StyleIds {
  public static int buttonStyleId = 2131886082;

  public static int cardStyleId = 2131886084;

  public static int dialogStyleId = 2131886080;

  public static int listStyleId = 2131886087;

  public static int textStyleId = 2131886083;

  public static int toolbarStyleId = 2131886090;
}
