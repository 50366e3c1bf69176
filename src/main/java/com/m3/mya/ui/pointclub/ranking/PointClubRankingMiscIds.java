package com.m3.mya.ui.pointclub.ranking;

/**
 * A single fixed integer id, held in a non-final static field.
 */
public final class PointClubRankingMiscIds {
  public static int MISC_ID = 2131623937;
}
