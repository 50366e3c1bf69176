package com.m3.mya.ui.pointclub.ranking;

/**
 * Implemented by the component; Hilt_PointClubRankingTopFragment casts to it and calls it.
 */
public interface PointClubRankingTopFragmentInjector {
  void injectPointClubRankingTopFragment(PointClubRankingTopFragment pointClubRankingTopFragment);
}
