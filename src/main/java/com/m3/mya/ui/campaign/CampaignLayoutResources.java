/*
 * Holds six layout resource identifiers in public static non-final fields; five of them key the
 * lookup tables in the campaign DataBinderMapperImpl.
 */
package com.m3.mya.ui.campaign;

/**
 * Class with identifiers for campaign resources.
 */
public final class CampaignLayoutResources {
  public static int fragmentCampaignLayout = 2131492937;

  public static int itemCampaignLayout = 2131492965;

  public static int campaignLayoutThree = 2131492966;

  public static int itemCampaignTitleLayout = 2131492967;

  public static int itemRecommendedCampaignLayout = 2131493001;

  public static int itemRecommendedCampaignTitleLayout = 2131493002;
}
