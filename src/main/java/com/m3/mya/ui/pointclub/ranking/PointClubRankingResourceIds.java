package com.m3.mya.ui.pointclub.ranking;

/**
 * Fixed integer resource ids in public static fields. Because they are non-final, callers read
 * them at run time instead of inlining them.
 */
public final class PointClubRankingResourceIds {
  public static int PRIMARY_ID = 2131034179;

  public static int SECONDARY_ID = 2131034252;

  public static int TERTIARY_ID = 2131034937;

  public static int QUATERNARY_ID = 2131034938;

  public static int QUINARY_ID = 2131034939;

  public static int SENARY_ID = 2131034940;

  public static int SEPTENARY_ID = 2131034962;
}
