package com.m3.mya.ui.campaign;

/**
 * Class with identifiers for campaign resources.
 */
public final class CampaignStyleResources {
  /**
   * Public and non-final, so any reassignment reaches every later reader.
   */
  public static int campaignStyleOne = 2131951744;

  public static int campaignStyleTwo = 2131951875;
}
