package com.m3.mya.ui.campaign;

/**
 * Class with identifiers for campaign resources.
 */
public final class CampaignColorResources {
  /**
   * Public and non-final, so any reassignment reaches every later reader.
   */
  public static int campaignColorOne = 2131100233;

  public static int campaignColorTwo = 2131100234;
}
