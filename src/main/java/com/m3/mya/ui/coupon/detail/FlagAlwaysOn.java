package com.m3.mya.ui.coupon.detail;

/**
 * A flag that is always on.
 */
public final class FlagAlwaysOn {

  /**
   * Evaluate always on flag.
   *
   * @return always {@code true}
   */
  public static boolean isEnabled() {
    return true;
  }

}
