/*
 * Eight mutable public static int identifiers with fixed literal values. Reassigning any field
 * changes it for every reader in the process.
 */
package com.m3.mya.ui.coupon;

public final class ViewIds {
  public static int emptyViewId = 2131296681;
  public static int listId = 2131296680;

  public static int footerId = 2131297110;
  public static int headerId = 2131297112;

  public static int progressId = 2131296767;

  public static int subtitleId = 2131296684;

  public static int titleId = 2131296683;

  public static int toolbarId = 2131296473;
}
