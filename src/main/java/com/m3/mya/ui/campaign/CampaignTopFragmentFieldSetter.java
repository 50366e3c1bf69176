/*
 * Writes the given Navigator straight into the commonNavigator field of a CampaignTopFragment.
 */
package com.m3.mya.ui.campaign;

import app.ui2.Navigator;

public final class CampaignTopFragmentFieldSetter {
  public static void setViewModel(CampaignTopFragment instance, Navigator commonNavigator) {
    instance.commonNavigator = commonNavigator;
  }
}
