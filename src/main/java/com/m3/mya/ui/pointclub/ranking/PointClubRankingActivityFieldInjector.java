/*
 * Stores the injected PointClubLinkHandler in the activity's pointClubNavigator field, without
 * checks.
 */
package com.m3.mya.ui.pointclub.ranking;

public final class PointClubRankingActivityFieldInjector {
  public static void injectPointClubNavigator(PointClubRankingActivity instance,
      PointClubLinkHandler pointClubNavigator) {
    instance.pointClubNavigator = pointClubNavigator;
  }
}
