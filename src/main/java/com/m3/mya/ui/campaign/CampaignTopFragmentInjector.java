/*
 * Contract that Hilt_CampaignTopFragment casts its Hilt component to before injecting the
 * fragment.
 */
package com.m3.mya.ui.campaign;

public interface CampaignTopFragmentInjector {
  void inject(CampaignTopFragment fragment);
}
