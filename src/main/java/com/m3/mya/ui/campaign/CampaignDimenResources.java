/*
 * Holds four dimension resource identifiers in public static fields that are not final, so other
 * code can reassign them.
 */
package com.m3.mya.ui.campaign;

/**
 * Class with identifiers for campaign resources.
 */
public final class CampaignDimenResources {
  public static int campaignDimenOne = 2131165339;

  public static int campaignDimenTwo = 2131165340;

  public static int campaignDimenThree = 2131165341;

  public static int campaignDimenFour = 2131165342;
}
