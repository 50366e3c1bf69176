package com.m3.mya.ui.pointclub;

/**
 * Implemented by the component; Hilt_PointClubTopFragment casts to it and calls it once.
 */
public interface PointClubTopFragmentInjector {
  void injectPointClubTopFragment(PointClubTopFragment pointClubTopFragment);
}
