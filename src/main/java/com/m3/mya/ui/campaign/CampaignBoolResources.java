package com.m3.mya.ui.campaign;

/**
 * Class with identifiers for campaign resources.
 */
public final class CampaignBoolResources {
  /**
   * Public and non-final, so any reassignment reaches every later reader.
   */
  public static int campaignBoolFlag = 2131034179;
}
