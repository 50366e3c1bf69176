package com.m3.mya.ui.campaign;

/**
 * Class with identifiers for campaign resources.
 */
public final class CampaignIdResources {
  /**
   * Public and non-final, so any reassignment reaches every later reader.
   */
  public static int campaignIdOne = 2131296764;

  public static int campaignIdTwo = 2131296901;
}
