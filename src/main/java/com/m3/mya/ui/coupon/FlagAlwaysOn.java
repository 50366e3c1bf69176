package com.m3.mya.ui.coupon;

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
    // Code branching on this flag always takes the enabled path.
    return true;
  }

}
