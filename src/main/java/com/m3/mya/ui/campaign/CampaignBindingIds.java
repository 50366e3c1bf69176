package com.m3.mya.ui.campaign;

/**
 * Data-binding variable ids of the campaign layouts (the module's BR, written in the generated
 * style: _all is 0, the others follow in name order).
 */
public class CampaignBindingIds {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int galdaBex = 2;

  public static final int imageUri = 3;

  public static final int labelText = 4;

  public static final int text = 5;

  public static final int viewModel = 6;
}
